package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Pointer handler that delegates to s.h0_2.f with three callbacks sharing inputState. SwipeAction
 * also gets the drag, tap and long-press states, pressed and finished.
 */
public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final MutableState inputState;
    public final boolean finished;
    public final GameBoard options;
    public final MutableState dragState;
    public final MutableState tapState;
    public final MutableState longPressState;
    public final MutableIntState pressed;

    public PointerGestureHandler2(GameBoard options, MutableState inputState, MutableState dragState, MutableState tapState, MutableState longPressState, MutableIntState pressed, boolean finished) {
        this.inputState = inputState;
        this.finished = finished;
        this.options = options;
        this.dragState = dragState;
        this.tapState = tapState;
        this.longPressState = longPressState;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableState state = this.inputState;
        Object obj = s.h0_2.f(scope, new StateUpdater2(13, state), new SwipeAction(this.options, this.dragState, state, this.tapState, this.longPressState, this.pressed, this.finished), new ChatContentLambda(23, state), continuation);
        // The suspension marker must be passed back unchanged so the coroutine can resume later.
        // Otherwise unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
