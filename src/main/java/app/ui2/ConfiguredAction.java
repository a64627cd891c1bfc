/*
 * Wraps a composable call with stored text, flags, modifier and mask as a Function2 of Composer
 * and Integer. The constructor used fixes kind, which chooses between Screens.showLabel (first
 * constructor, kind 0) and Screens.showBrandLoader (second constructor, kind 1).
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ConfiguredAction implements Function2 {
    public final int kind;
    public final String text;
    public final int flags;
    public final Modifier style;
    public final int mask;

    public ConfiguredAction(String text, int flags, Modifier style, int mask) {
        kind = 0;
        this.text = text; this.flags = flags; this.style = style; this.mask = mask;
    }

    public ConfiguredAction(Modifier style, String text, int flags, int mask) {
        kind = 1;
        this.style = style; this.text = text; this.flags = flags; this.mask = mask;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            // b is only null-checked here. The changed value comes from mask with bit 0 set,
            // passed through updateChangedFlags, and flags goes first unchanged.
            case 0 -> { ((Integer) b).getClass(); int p = RecomposeScopeImplKt.updateChangedFlags(mask | 1); Screens.showLabel(flags, p, text, style, (Composer) a); }
            // In this branch flags, not mask, gets bit 0 and becomes the changed value, and mask
            // is passed after it.
            default -> { ((Integer) b).getClass(); int p = RecomposeScopeImplKt.updateChangedFlags(flags | 1); Screens.showBrandLoader(p, mask, text, style, (Composer) a); }
        }
        return Unit.INSTANCE;
    }
}
