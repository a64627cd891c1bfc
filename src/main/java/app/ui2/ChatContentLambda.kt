package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * One of R8's merged lambda classes; kind 23 (the only one built) is the 2048 board's drag step
 * (PointerGestureHandler2): the pointer's move is consumed and added to the drag's offset in [state].
 */
class ChatContentLambda(val kind: Int, val state: MutableState<Any?>) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) {
        change.consume()
        state.value = (state.value as Offset) + amount
    }
}
