// Shim for the invented name app.layout.Arrangement2 = androidx.compose.foundation.layout.Arrangement,
// whose spacedBy Java can't call by its mangled name: only the members that built files call.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import shim.dp

object Arrangement2 {
    /** `Arrangement.spacedBy(space.dp)`. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
}
