package app.actions;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both variants do the same: push the current value into holder, then call onUpdate, so the
 * callback sees the new value. getValue() must yield a Number.
 */
public final class FloatChangeListener implements Function1 {
    public final GraphicsLayer holder;
    public final FloatAction action;
    public final int variant;

    public FloatChangeListener(GraphicsLayer floatHolder, FloatAction floatAction, int i) {
        this.variant = i;
        this.holder = floatHolder;
        this.action = floatAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Animatable animationState = (Animatable) obj;
        switch (i) {
            case 0:
                this.holder.setAlpha(((Number) animationState.getValue()).floatValue());
                this.action.onUpdate.invoke();
                break;
            default:
                this.holder.setAlpha(((Number) animationState.getValue()).floatValue());
                this.action.onUpdate.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
