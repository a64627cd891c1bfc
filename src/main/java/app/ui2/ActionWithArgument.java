/*
 * Wraps a one-argument action and its MediaTitle as a no-argument callback, so it can be passed
 * wherever a plain Function0 is expected.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionWithArgument implements Function0 {
    public final Function1 action;
    public final MediaTitle argument;
    public final int mode;

    public ActionWithArgument(Function1 action, MediaTitle argument, int mode) {
        this.mode = mode;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every mode takes the same path: the action receives the stored argument and Unit is
        // returned, so the value of mode does not change the outcome.
        switch (this.mode) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
