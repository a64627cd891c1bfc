package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one fixed step sequence: the owner is reset through h(0), then the state receives value.
 * The selector does not change the behaviour.
 */
public final class StateAssignAction implements Function0 {
    public final int selector;
    public final MediaTitle value;
    public final v0.b1_2 owner;
    public final v0.u0_2 state;

    public StateAssignAction(MediaTitle value, v0.b1_2 owner, v0.u0_2 state, int i) {
        this.selector = i;
        this.value = value;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, so any selector value, including unexpected ones, resets
        // the owner and then assigns value.
        switch (this.selector) {
            case 0:
                this.owner.h(0);
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.owner.h(0);
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
