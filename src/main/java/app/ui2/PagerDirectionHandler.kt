package app.ui2

import app.task.IllegalStateError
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
            // In mode 0, ordinals 0 and 2 both go to previous. Any ordinal past 3 throws.
            0 -> return when (direction.ordinal) {
                0, 2 -> { r1.u_2.a(previous); true }
                1 -> { r1.u_2.a(next); true }
                // Returns false when pb.l_2.j0 gives null for scrollers.
                3 -> (pb.l_2.j0(scrollers) as FocusRequester?)?.let { r1.u_2.a(it); true } ?: false
                else -> throw IllegalStateError()
            }
            else -> return when (direction.ordinal) {
                // In other modes, ordinal 1 is not handled and returns false.
                0 -> { r1.u_2.a(previous); true }
                2 -> { r1.u_2.a(next); true }
                3 -> (pb.l_2.j0(scrollers) as FocusRequester?)?.let { r1.u_2.a(it); true } ?: false
                else -> false
            }
        }
    }
}
