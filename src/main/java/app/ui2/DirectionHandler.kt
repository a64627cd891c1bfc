/*
 * Works as a focus-direction callback. It asks the held FocusRequester for focus when the incoming
 * Direction matches the mode, and it returns whether it did so.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester

class DirectionHandler(
    val focusRequester: FocusRequester,
    val mode: Int,
) : (Any?) -> Boolean {

    override fun invoke(focusDirection: Any?): Boolean {
        // Mode 0 reacts only to RIGHT, and any other mode value also accepts DOWN. Returning false
        // leaves the direction unhandled. An argument that is not a Direction makes the cast
        // throw.
        when (mode) {
            0 -> {
                val focusDirection = focusDirection as Direction
                return if (focusDirection == Direction.RIGHT) {
                    focusRequester.requestFocus()
                    true
                } else {
                    false
                }
            }

            else -> {
                val focusDirection = focusDirection as Direction
                return if (focusDirection == Direction.DOWN || focusDirection == Direction.RIGHT) {
                    focusRequester.requestFocus()
                    true
                } else {
                    false
                }
            }
        }
    }
}
