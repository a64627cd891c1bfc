// Shim for the scrambled class w.z1_2 = androidx.compose.foundation.layout.SizeKt, whose Dp-taking
// functions Java can't call by their mangled names: only the members that built files call.
package w

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import shim.dp

object z1_2 {
    /** `modifier.size(size.dp)`. */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(dp(size))

    /** `modifier.heightIn(min.dp, max.dp)`; mask bit 0 leaves min, bit 1 max unspecified. */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else dp(min), if (mask and 2 != 0) Dp.Unspecified else dp(max))

    /** `modifier.width(width.dp)`. */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(dp(width))

    /** `modifier.height(height.dp)`. */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(dp(height))
}
