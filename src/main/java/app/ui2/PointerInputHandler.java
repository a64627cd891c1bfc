/*
 * Pointer input handler that passes three things to q0.d_2.m: the scope, an s.c3_2 built around
 * ProfileItemRenderer variant 3 with the pressed, offset and size float states, and the
 * continuation.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final MutableFloatState pressedState;
    public final MutableFloatState offsetState;
    public final MutableFloatState sizeState;

    public PointerInputHandler(MutableFloatState pressedState, MutableFloatState offsetState, MutableFloatState sizeState) {
        this.pressedState = pressedState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = q0.d_2.m(pointerInputScope, new s.c3_2(new ProfileItemRenderer(this.pressedState, this.offsetState, this.sizeState, 3), null), continuation);
        // A suspended call passes the COROUTINE_SUSPENDED marker up so the caller can resume
        // later, while a completed call yields Unit and drops its result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
