// Shim for the scrambled class w.z1_2 = androidx.compose.foundation.layout.SizeKt, whose Dp-taking
// functions Java can't call by their mangled names: only the members that built files call.
package w

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import shim.dp

object z1_2 {
    /** `modifier.size(size.dp)`. */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(dp(size))
}
