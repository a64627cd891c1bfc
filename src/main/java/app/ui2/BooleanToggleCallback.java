/*
 * Boolean callback that stores each value it receives in a captured state and then, only for true,
 * runs a captured action; every variant takes the same path.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BooleanToggleCallback implements Function1 {
    /**
     * Chooses a switch branch in invoke; 0, 1 and any other value give the same result.
     */
    public final int variant;
    public final Function0 $onTrue;
    public final MutableState $this_apply;

    public BooleanToggleCallback(Function0 onTrue, MutableState state, int variant) {
        this.variant = variant;
        this.$onTrue = onTrue;
        this.$this_apply = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // A null argument passes this cast but fails with NullPointerException when it is unboxed
        // just below, before the state is touched.
        Boolean value = (Boolean) obj;
        switch (variant) {
            case 0: {
                boolean zBooleanValue = value;
                // The state is written before the action runs, so an action that reads this state
                // already sees true.
                this.$this_apply.setValue(value);
                if (zBooleanValue) {
                    this.$onTrue.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean zBooleanValue = value;
                this.$this_apply.setValue(value);
                if (zBooleanValue) {
                    this.$onTrue.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean zBooleanValue = value;
                this.$this_apply.setValue(value);
                if (zBooleanValue) {
                    this.$onTrue.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
