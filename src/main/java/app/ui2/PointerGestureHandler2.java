package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer handler that delegates to s.h0_2.f with three callbacks sharing inputState. SwipeAction
 * also gets the drag, tap and long-press states, pressed and enabled.
 */
public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final v0.u0_2 inputState;
    public final boolean enabled;
    public final GameBoard options;
    public final v0.u0_2 dragState;
    public final v0.u0_2 tapState;
    public final v0.u0_2 longPressState;
    public final v0.b1_2 pressed;

    public PointerGestureHandler2(GameBoard options, v0.u0_2 inputState, v0.u0_2 dragState, v0.u0_2 tapState, v0.u0_2 longPressState, v0.b1_2 pressed, boolean enabled) {
        this.inputState = inputState;
        this.enabled = enabled;
        this.options = options;
        this.dragState = dragState;
        this.tapState = tapState;
        this.longPressState = longPressState;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(g2.c0_2 scope, Continuation continuation) {
        v0.u0_2 state = this.inputState;
        Object obj = s.h0_2.f(scope, new StateUpdater2(13, state), new SwipeAction(this.options, this.dragState, state, this.tapState, this.longPressState, this.pressed, this.enabled), new ChatContentLambda(23, state), continuation);
        // The suspension marker must be passed back unchanged so the coroutine can resume later.
        // Otherwise unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
