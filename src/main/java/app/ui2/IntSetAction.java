package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import v0.b1_2;

/**
 * Both variants write $value into $state, so variant does not change the result.
 */
public final class IntSetAction implements Function0 {
    public final int variant;
    public final int $value;
    public final b1_2 $state;

    public IntSetAction(int value, b1_2 state, int variant) {
        this.variant = variant;
        this.$value = value;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$state.h(this.$value);
                break;
            default:
                this.$state.h(this.$value);
                break;
        }
        return Unit.INSTANCE;
    }
}
