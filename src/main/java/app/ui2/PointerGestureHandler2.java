/*
 * Starts pointer gesture handling on a GameBoard. It hands the pointer scope to s.h0_2.f with
 * three callbacks, and only the middle one, a SwipeAction, also gets the board, the move counter
 * and the pending, actions and started states.
 */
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
 * also gets the pending, actions, started and moves states and finished.
 */
public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final MutableState inputState;
    /**
     * Only passed on to SwipeAction; nothing else here reads it.
     */
    public final boolean finished;
    public final GameBoard game2048;
    public final MutableState pending;
    public final MutableState actions;
    public final MutableState started;
    public final MutableIntState moves;

    public PointerGestureHandler2(GameBoard game2048, MutableState inputState, MutableState pending, MutableState actions, MutableState started, MutableIntState moves, boolean finished) {
        this.inputState = inputState;
        this.finished = finished;
        this.game2048 = game2048;
        this.pending = pending;
        this.actions = actions;
        this.started = started;
        this.moves = moves;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableState state = this.inputState;
        Object obj = s.h0_2.f(scope, new StateUpdater2(13, state), new SwipeAction(this.game2048, this.pending, state, this.actions, this.started, this.moves, this.finished), new ChatContentLambda(23, state), continuation);
        // COROUTINE_SUSPENDED has to be returned as is, so the caller knows the coroutine paused
        // and will be resumed; any other result is replaced by Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
