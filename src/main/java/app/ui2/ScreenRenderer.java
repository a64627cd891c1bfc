/*
 * Re-invokes DockComposablesKt.LiquidPressable with the arguments captured at construction and the
 * Composer passed in. The second argument is read as a Number, but its value is not used.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenRenderer implements Function2 {
    public final boolean $enabled;
    public final Function0 $content;
    public final int $$changed;
    public final Modifier $modifier;
    public final ComposableLambda colors;
    public final int altRogueList;
    public final float weight;

    public ScreenRenderer(Function0 function0, Modifier modifier, float weight, boolean enabled, ComposableLambda composableLambda, int i, int i2) {
        this.$content = function0;
        this.$modifier = modifier;
        this.weight = weight;
        this.$enabled = enabled;
        this.colors = composableLambda;
        this.$$changed = i;
        this.altRogueList = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 into the saved changed flags sets the force bit, and updateChangedFlags adjusts
        // the flags for this call, so the call is not skipped. colors must be a Function3, or the
        // cast throws.
        DockComposablesKt.LiquidPressable(this.$content, this.$modifier, this.weight, this.$enabled, (Function3) this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.altRogueList);
        return Unit.INSTANCE;
    }
}
