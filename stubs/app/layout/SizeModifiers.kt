// Shim for the invented name app.layout.SizeModifiers = androidx.compose.foundation.layout.SizeKt,
// whose Dp-taking functions Java can't call by their mangled names: only the members that built
// files call.
package app.layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import shim.dp

object SizeModifiers {
    /** `modifier.size(size.dp)`. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(dp(size))

    /** `modifier.size(width.dp, height.dp)`. */
    @JvmStatic
    fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(dp(width), dp(height))
}
