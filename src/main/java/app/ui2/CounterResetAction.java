package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One action type serves several callers. The kind value picks the branch, and any kind outside 0
 * to 4 runs the default branch.
 */
public final class CounterResetAction implements Function0 {
    // selects which of the merged callbacks runs
    public final int kind;
    public final v0.b1_2 counter;
    public final v0.u0_2 target;

    public CounterResetAction(v0.u0_2 target, v0.b1_2 counter, int kind) {
        this.kind = kind;
        this.target = target;
        this.counter = counter;
    }

    /**
     * This constructor takes the same fields in the other order, so either argument order builds
     * an equal action.
     */
    public CounterResetAction(v0.b1_2 counter, v0.u0_2 target, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
                this.target.setValue(null);
                this.counter.h(0);
                return Unit.INSTANCE;
            case 1:
                v0.b1_2 counter = this.counter;
                int nextId = counter.g();
                v0.u0_2 target = this.target;
                // Only a positive value from counter.g() goes straight into target; zero or a
                // negative value sends the request instead.
                if (nextId > 0) {
                    target.setValue(counter.g());
                } else {
                    // no positive value yet: request "me" and let the handler fill it in
                    AppState.getApi().send("me", new IdResultHandler(counter, target, 0));
                }
                return Unit.INSTANCE;
            case 2:
                this.counter.h(0);
                this.target.setValue("");
                return Unit.INSTANCE;
        case 3:
                this.counter.h(0);
                this.target.setValue("");
                return Unit.INSTANCE;
            case 4:
                this.target.setValue(null);
                // Each call clears target and raises the stored count by one.
                this.counter.h(this.counter.g() + 1);
                return Unit.INSTANCE;
            default:
                this.counter.h(0);
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
