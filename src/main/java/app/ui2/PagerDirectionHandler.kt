/*
 * Maps a Direction to a focus move and returns whether focus was requested. Mode 0 sends ordinals
 * 0 and 2 to previous, 1 to next and 3 to the first scroller, and throws on any other ordinal.
 * Other modes send 0 to previous, 2 to next and 3 to the first scroller, and return false for the
 * rest.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester

class PagerDirectionHandler(
    val previous: FocusRequester,
    val next: FocusRequester,
    val scrollers: List<*>,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val direction = o as Direction
        when (mode) {
            0 -> return when (direction.ordinal) {
                0, 2 -> { previous.requestFocus(); true }
                1 -> { next.requestFocus(); true }
                // Returns false when firstOrNull gives null for scrollers.
                3 -> (scrollers.firstOrNull() as FocusRequester?)?.let { it.requestFocus(); true } ?: false
                else -> throw NoWhenBranchMatchedException()
            }
            else -> return when (direction.ordinal) {
                // Ordinal 1 focuses nothing in this mode and falls to false.
                0 -> { previous.requestFocus(); true }
                2 -> { next.requestFocus(); true }
                3 -> (scrollers.firstOrNull() as FocusRequester?)?.let { it.requestFocus(); true } ?: false
                else -> false
            }
        }
    }
}
