package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The end of a swipe over the arcade's field (PointerGestureHandler): the drag summed in [ref] picks
 * the action as ArcadeGame's own swipe does (horizontal only when |dx| > |dy|, up jumps, down
 * slides), and runnerAction plays it.
 */
class GestureHandler(
    val ref: Ref.LongRef,
    val isRunner: Boolean,
    val runner: GameLogic,
    val dino: PositionTracker,
    val haptics: HapticFeedback,
    val started: MutableState<Boolean>,
    val paused: MutableState<Boolean>,
    val events: MutableState<String>,
    val actionCount: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val drag = Offset(ref.element)
        val action = when {
            abs(drag.x) > abs(drag.y) -> if (drag.x > 0f) "right" else "left"
            drag.y < 0f -> "jump"
            else -> "slide"
        }
        runnerAction(isRunner, runner, dino, haptics, started, paused, events, actionCount, action)
    }
}
