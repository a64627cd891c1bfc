/*
 * Compose content lambda that draws one of two buttons from a fixed icon, text and callback,
 * chosen by mode, and passes the stored flags on to it when Compose invokes it with a composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

// 0: UiHelpers.ActionButton, иначе: DockComposablesKt.IconButton.
public final class ButtonComposable implements Function2 {
    private final int mode;
    private final ImageVector modifier;
    private final String text;
    private final Function0 onClick;
    private final int flags;

    public ButtonComposable(ImageVector modifier, String text, Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // changed is unboxed but its value is never used, so a non-Integer argument fails with
        // ClassCastException before anything draws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // Both branches set the low bit of the stored flags before updateChangedFlags, so
                // they get the same derived flags; for example, flags 4 becomes 5.
                UiHelpers.ActionButton(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                DockComposablesKt.IconButton(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
