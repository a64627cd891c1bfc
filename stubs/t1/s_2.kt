// Shim for the scrambled class t1.s_2 = androidx.compose.ui.graphics.Color, whose companion
// getters and copy Java can't call by their mangled names: only the members that built files use,
// with colours as the packed long compiled code passes.
package t1

import androidx.compose.ui.graphics.Color
import shim.color
import shim.packed

object s_2 {
    /** Color.Black. */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White. */
    @JvmField
    val c: Long = Color.White.value.toLong()

    /** Color.Transparent. */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified. */
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** A Color boxed from its packed value, as compiled code builds one (`new Color(long)`) for a list. */
    @JvmStatic
    fun box(raw: Long): Any = color(raw)

    /** The packed value of a Color passed boxed (what compiled code reads as its field `a`). */
    @JvmStatic
    fun a(color: Any?): Long = packed(color as Color)

    /** `color.copy(alpha = alpha)`. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = packed(color(color).copy(alpha = alpha))
}
