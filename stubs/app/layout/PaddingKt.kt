// Shim for the invented name app.layout.PaddingKt = androidx.compose.foundation.layout.PaddingKt,
// whose Dp-taking functions Java can't call by their mangled names: only the members that built
// files call.
package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import shim.dp

object PaddingKt {
    /** `modifier.padding(horizontal = h.dp, vertical = v.dp)`. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(dp(horizontal), dp(vertical))

    /** `modifier.padding(all.dp)`. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(dp(all))
}
