// Shim for the scrambled class j3.a = androidx.compose.ui.unit.Constraints, a value class whose
// packed value and members Java reaches only under mangled names: unboxing a boxed Constraints and
// the members that built files call, on the packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j3

import androidx.compose.ui.unit.Constraints

object a {
    /** The packed value of a boxed Constraints (the field `a` R8 left). */
    @JvmStatic
    fun unbox(constraints: Any): Long = (constraints as Constraints).value

    /** `Constraints(value).maxWidth`. */
    @JvmStatic
    fun h(value: Long): Int = Constraints(value).maxWidth

    /** `Constraints(value).maxHeight`. */
    @JvmStatic
    fun g(value: Long): Int = Constraints(value).maxHeight

    /** `Constraints(value).copy(...)` with its `$default` mask: bit i keeps the i-th bound as it was. */
    @JvmStatic
    fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(value)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }
}
