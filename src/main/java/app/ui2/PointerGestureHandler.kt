package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.RefCallback
import kotlin.jvm.internal.Ref

/**
 * The arcade field's swipe (ArcadeGame's pointerInput in compiled form). The field names do not match
 * the roles: in runnerAction's order they are isRunner, the runner, the dino, the haptics, started,
 * paused, the events and the action count.
 */
class PointerGestureHandler(
    private val enabled: Boolean,
    private val gestureScope: GameLogic,
    private val onTap: PositionTracker,
    private val dragState: HapticFeedback,
    private val offsetState: MutableState<Boolean>,
    private val scaleState: MutableState<Boolean>,
    private val rotationState: MutableState<String>,
    private val pressedState: MutableIntState,
) : PointerInputEventHandler {

        /**
         * Each time the pointer input block (re)starts, a fresh shared long starting at 0 is
         * created.
         */
        override suspend fun PointerInputScope.invoke() {
            // Shared between the gesture callbacks
            val ref = Ref.LongRef()
            ref.element = 0L
            // All three callbacks get the same ref, so they read and write one value during a
            // gesture.
            s.h0_2.f(
                this,
                RefCallback(19, ref),
                GestureHandler(ref, enabled, gestureScope, onTap, dragState, offsetState, scaleState, rotationState, pressedState),
                DragChangeHandler(ref, 0),
            )
        }
    }
