// Shim for the scrambled class s1.b_2 = androidx.compose.ui.geometry.Offset (a value class, held
// boxed by compiled code): the static members Java can't call by their mangled names, on the
// packed long compiled code passes.
package s1

import androidx.compose.ui.geometry.Offset

object b_2 {
    /** `Offset(packed).getDistance()`. */
    @JvmStatic
    fun d(packed: Long): Float = Offset(packed).getDistance()
}
