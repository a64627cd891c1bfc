package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContrastKt;

/**
 * Variant 0 draws item.getSecond() as an icon; 1 and 2 draw text labels; others draw a cached contrast icon.
 * item.getSecond() must be ImageVector for variant 0 and t1.s_2 otherwise, or the cast throws.
 * Built with two states instead (the selection callback of the title card in app/ui/UiLambda.kt
 * tag 101, variant 3), it is a one-argument callback.
 */
public final class IconContent implements Function1, Function2 {
    // Selects which icon or label this instance composes
    public final int variant;
    public final Pair item;
    public final MutableState results;
    public final MutableState selection;

    public IconContent(Pair item, int variant) {
        this.variant = variant;
        this.item = item;
        this.results = null;
        this.selection = null;
    }

    public IconContent(int variant, MutableState results, MutableState selection) {
        this.variant = variant;
        this.item = null;
        this.results = results;
        this.selection = selection;
    }

    /**
     * The title card's selection callback: the chosen value becomes the selection, which the
     * card's reset action clears again. What the original did with results is not recoverable;
     * it is kept but not touched.
     */
    @Override
    public final Object invoke(Object value) {
        this.selection.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    s0.f2_2.b((ImageVector) this.item.getSecond(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label uses the Unicode minus sign, not an ASCII hyphen; keep it when
                    // editing.
                    s0.y7_2.b("A\u2212", null, t1.s_2.a(this.item.getSecond()), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    s0.y7_2.b("A+", null, t1.s_2.a(this.item.getSecond()), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Icons.Filled.Contrast (the app had its getter inlined here: built on first use
                    // from its path and cached).
                    ImageVector icon = ContrastKt.getContrast(Icons.Filled.INSTANCE);
                    s0.f2_2.b(icon, "\u0422\u0435\u043c\u0430", null, t1.s_2.a(this.item.getSecond()), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
