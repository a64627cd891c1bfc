// Shim for the R8 outline class o0.f_2 (helper code R8 drew out of the app's classes): only the
// members that built files call.
package o0

import androidx.compose.ui.graphics.vector.PathBuilder

object f_2 {
    /** One step of a data-class hashCode: adds the value's hash, then multiplies. */
    @JvmStatic
    fun b(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** String concatenation R8 drew out: the number, then the suffix. */
    @JvmStatic
    fun e(value: Int, suffix: String): String = value.toString() + suffix

    /** String concatenation R8 drew out: the prefix, then the number. */
    @JvmStatic
    fun g(prefix: String, value: Int): String = prefix + value

    /** `PathBuilder().moveTo(x, y)`, the opening of an icon path R8 drew out. */
    @JvmStatic
    fun d(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
