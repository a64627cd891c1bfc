package app.ui2

import kotlin.jvm.internal.Ref

/**
 * target is written on every call: mode 0 combines each delta with the stored value, any other
 * mode overwrites it with the delta.
 */
class DragChangeHandler(
    val target: Ref.LongRef,
    val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(change: Any?, delta: Any?) {
        when (mode) {
            // Accumulates the drag offset
            0 -> {
                val change = change as g2.x_2
                val delta = delta as s1.b_2
                change.a()
                target.element =
                    s1.b_2.f(target.element, delta.a)
            }

            // Keeps only the latest offset
            else -> {
                val change = change as g2.x_2
                val delta = delta as s1.b_2
                change.a()
                target.element = delta.a
            }
        }
    }
}
