/*
 * When called with a Composer, picks one of two AppHelpers page renderers for a ReaderBook and a
 * JSON payload. Modes 2 and 3 go to renderPdfPage; 0, 1 and any other value go to renderPage. Each
 * call forces an update by passing updateChangedFlags(1) instead of the incoming flags.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModeContent implements Function2 {
    public final ReaderBook owner;
    public final JSONObject payload;
    public final int mode;

    // The third argument is accepted but not used.
    public ModeContent(ReaderBook owner, JSONObject payload, int unused, int mode) {
        this.owner = owner;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, mode 3 reaches renderPdfPage, while mode 7 falls to the default and reaches
        // renderPage, just as 0 and 1 do.
        switch (mode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderPage(this.owner, this.payload, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderPage(this.owner, this.payload, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderPdfPage(this.owner, this.payload, composer, changed);
                break;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderPdfPage(this.owner, this.payload, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.renderPage(this.owner, this.payload, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
