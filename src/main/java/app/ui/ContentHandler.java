/*
 * Captures the modifier and flags of one composable call. When the composition restarts that call,
 * invoke repeats it with the Composer it receives and a recomputed changed mask.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for composables. Kind 1 calls BoxKt.Box again and kind 0 calls
 * Decorations.drawIcon again.
 */
public final class ContentHandler implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int flags;

    /**
     * Used for the Box restart: flags is that call's changed mask and gets bit 0 added on replay.
     */
    public ContentHandler(Modifier modifier, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Used by Decorations.drawIcon; flags is its default mask and is passed back unchanged.
     */
    public ContentHandler(Modifier modifier, int changed, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 1;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The changed mask here is rebuilt from bit 0 alone, whereas the Box branch keeps
                // the stored flags and adds bit 0.
                int resetCallLater = RecomposeScopeImplKt.updateChangedFlags(i2);
                Decorations.drawIcon(this.modifier, (Composer) obj, resetCallLater, this.flags);
                return unit;
            default:
                int resetCallLater2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | i2);
                BoxKt.Box(this.modifier, (Composer) obj, resetCallLater2);
                return unit;
        }
    }
}
