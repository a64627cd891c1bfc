/*
 * Restart callback for VideoStateHolder.renderContent: when Compose recomposes the registered
 * scope, invoke re-enters owner.renderContent with the same content and a Composer it receives.
 * Both mode branches make the same call, so mode only records which path in renderContent
 * registered the lambda.
 */
package app.feed.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderLambda implements Function2 {
    public final int mode;
    public final VideoStateHolder owner;
    public final Function0 content;

    public RenderLambda(VideoStateHolder owner, Function0 content, int changed, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object count) {
        int m = this.mode;
        Composer composer = (Composer) scope;
        ((Integer) count).getClass();
        switch (m) {
            case 0:
                {
                    // The incoming flag value is not used; updateChangedFlags(7) is passed on
                    // instead, so every restart hands renderContent the same computed flags.
                    int i = RecomposeScopeImplKt.updateChangedFlags(7);
                    owner.renderContent(content, composer, i);
                    break;
                }
            default:
                {
                    int i = RecomposeScopeImplKt.updateChangedFlags(7);
                    owner.renderContent(content, composer, i);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
