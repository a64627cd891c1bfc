/*
 * Calls one of three composable functions with the stored label, content and derived flags. Kind 0
 * goes to UiHelpers.VideoPlayerDialog, kind 1 to CatalogScreen.WebPageDialog, and any other kind
 * to GameScreens.drawButton. Each call receives the composer that arrives as the first argument of
 * invoke.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledComposable implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 content;
    public final int flags;

    /**
     * flags is stored unchanged; bit 0 is added at each call, not here.
     */
    public LabeledComposable(String label, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of flags is set before RecomposeScopeImplKt.updateChangedFlags derives the value passed on. obj2
                // must still be an Integer, though its value is not used.
                int scopeFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The flags passed on are fixed when this object is built, not taken from obj2, so
                // every invoke forwards the same value. For example, flags 0 always becomes
                // updateChangedFlags(1).
                UiHelpers.VideoPlayerDialog(label, content, composer, scopeFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int scopeFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Same derivation as kind 0. Only the target function differs, and it receives the
                // same label and content.
                CatalogScreen.WebPageDialog(label, content, composer2, scopeFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int scopeFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The default branch covers kind 2 and every other value, negatives included.
                GameScreens.drawButton(this.label, this.content, composer3, scopeFlags3);
                return Unit.INSTANCE;
        }
    }

}
