package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both variants do the same: push the current value into holder, then call onUpdate, so the
 * callback sees the new value. d() must yield a Number.
 */
public final class FloatChangeListener implements Function1 {
    public final w1.b_2 holder;
    public final FloatAction action;
    public final int variant;

    public FloatChangeListener(w1.b_2 floatHolder, FloatAction floatAction, int i) {
        this.variant = i;
        this.holder = floatHolder;
        this.action = floatAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        o.c_2 animationState = (o.c_2) obj;
        switch (i) {
            case 0:
                this.holder.e(((Number) animationState.d()).floatValue());
                this.action.onUpdate.invoke();
                break;
            default:
                this.holder.e(((Number) animationState.d()).floatValue());
                this.action.onUpdate.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
