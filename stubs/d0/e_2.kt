// Shim for the scrambled class d0.e_2 = androidx.compose.foundation.shape.RoundedCornerShapeKt, whose
// Dp-taking function Java can't call by its mangled name: only the members that built files call.
package d0

import androidx.compose.foundation.shape.RoundedCornerShape
import shim.dp

object e_2 {
    /** `RoundedCornerShape(size.dp)`. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(dp(size))
}
