/*
 * Zero-argument action that resets an int state to 0 and then stores a MediaTitle into another
 * state.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class StateAssignAction implements Function0 {
    public final int selector;
    public final MediaTitle value;
    public final MutableIntState owner;
    public final MutableState state;

    public StateAssignAction(MediaTitle value, MutableIntState owner, MutableState state, int i) {
        this.selector = i;
        this.value = value;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both selector branches do the same two writes, so the selector does not change
        // behaviour. The int write always happens before the title write.
        switch (this.selector) {
            case 0:
                this.owner.setIntValue(0);
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.owner.setIntValue(0);
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
