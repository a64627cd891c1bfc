/*
 * Callback that stores the captured value into the captured MutableIntState and returns Unit, so
 * it fits where a Kotlin () -> Unit is expected.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class IntSetAction implements Function0 {
    public final int variant;
    public final int $value;
    public final MutableIntState $state;

    public IntSetAction(int value, MutableIntState state, int variant) {
        this.variant = variant;
        this.$value = value;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches perform the same write, so variant has no effect on the outcome.
        switch (this.variant) {
            case 0:
                this.$state.setIntValue(this.$value);
                break;
            default:
                this.$state.setIntValue(this.$value);
                break;
        }
        return Unit.INSTANCE;
    }
}
