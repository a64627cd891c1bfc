/*
 * Handles drag callbacks by consuming each pointer change and storing an Offset, packed into a
 * Long, in the shared LongRef. The owner reads it back with Offset(target.element).
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragChangeHandler(
    val target: Ref.LongRef,
    val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(change: Any?, delta: Any?) {
        when (mode) {
            // Accumulates the drag offset
            0 -> {
                val change = change as PointerInputChange
                val delta = delta as Offset
                change.consume()
                // Unpacking, adding and repacking keeps a running sum. For example, a stored (3,4)
                // plus a delta of (1,-2) leaves (4,2).
                target.element =
                    (Offset(target.element) + delta).packedValue
            }

            // Keeps only the latest offset
            else -> {
                val change = change as PointerInputChange
                val delta = delta as Offset
                change.consume()
                target.element = delta.packedValue
            }
        }
    }
}
