/*
 * Re-enters one of two composables when invoked with a Composer as its first argument, and passes
 * the captured value, argument and second value in a fixed order. Which composable runs depends
 * only on which constructor built the instance. The second invoke argument is never read.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable content lambda. Kind 0 draws a title's comments (UiHelpers.CommentsSection) with a
 * Function1 callback, and kind 1 a poster piece from its image (GameScreens.kt's PosterTile).
 */
public final class PlayerStepHandler implements Function2 {
    /**
     * Only 0 or 1 can be stored, from the Function1 and String constructors respectively; invoke
     * sends kind 1 to the default branch.
     */
    public final int kind;
    public final int value;
    public final Object argument;
    public final int secondValue;

    public PlayerStepHandler(int value, Function1 argument, int secondValue, int flags) {
        kind = 0;
        this.value = value;
        this.argument = argument;
        this.secondValue = secondValue;
    }

    public PlayerStepHandler(String argument, int value, int secondValue, int flags) {
        kind = 1;
        this.argument = argument;
        this.value = value;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Function1 onSelect = (Function1) this.argument;
                Composer composer = (Composer) o;
                // Both branches build the changed bitmask from the constant 1 and do not use any
                // value from the caller.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.CommentsSection(value, onSelect, this.secondValue, composer, changed);
                break;
            }
            default: {
                String text = (String) this.argument;
                Composer composer = (Composer) o;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GameScreens.PosterTile(text, value, this.secondValue, composer, changed);
                break;
            }
        }
        // Returns Unit for both kinds, since the composables only draw and yield no value.
        return Unit.INSTANCE;
    }
}
