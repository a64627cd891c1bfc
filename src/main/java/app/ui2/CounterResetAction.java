/*
 * Applies one of six updates to a counter held in a MutableIntState and a target held in a
 * MutableState, chosen by kind. Kinds 0, 2, 3 and the default reset both holders to fixed values,
 * and kind 4 nulls target and increments counter. Kind 1 copies a positive counter into target;
 * otherwise it sends a "me" request through AppState.getApi() and gives both holders to an
 * IdResultHandler.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CounterResetAction implements Function0 {
    // selects which of the merged callbacks runs
    public final int kind;
    public final MutableIntState counter;
    public final MutableState target;

    /**
     * This constructor and the next differ only in parameter order, and both set kind, target and
     * counter the same way.
     */
    public CounterResetAction(MutableState target, MutableIntState counter, int kind) {
        this.kind = kind;
        this.target = target;
        this.counter = counter;
    }

    public CounterResetAction(MutableIntState counter, MutableState target, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
                this.target.setValue(null);
                this.counter.setIntValue(0);
                return Unit.INSTANCE;
            case 1:
                MutableIntState counter = this.counter;
                int nextId = counter.getIntValue();
                MutableState target = this.target;
                // Only a positive value from counter.getIntValue() goes straight into target; zero or a
                // negative value sends the request instead.
                if (nextId > 0) {
                    // counter is read again here instead of reusing nextId, and target receives
                    // the boxed Integer, for example 42.
                    target.setValue(counter.getIntValue());
                } else {
                    // no positive value yet: request "me" and let the handler fill it in
                    AppState.getApi().get("me", new IdResultHandler(counter, target, 0));
                }
                return Unit.INSTANCE;
            case 2:
                this.counter.setIntValue(0);
                this.target.setValue("");
                return Unit.INSTANCE;
        case 3:
                this.counter.setIntValue(0);
                this.target.setValue("");
                return Unit.INSTANCE;
            case 4:
                this.target.setValue(null);
                // This is a read followed by a write, so 3 becomes 4. Java int arithmetic wraps
                // Integer.MAX_VALUE + 1 to Integer.MIN_VALUE.
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                this.counter.setIntValue(0);
                // The default branch stores Boolean.FALSE, not the empty String that kinds 2 and 3
                // write, so afterwards target holds a Boolean.
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
