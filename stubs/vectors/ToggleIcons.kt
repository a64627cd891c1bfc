// Shim for the invented name vectors.ToggleIcons, a material icon getter that R8 moved into an
// unrelated class: only the members that built files call. No call site names the icon: a plain placeholder.
package vectors

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object ToggleIcons {
    /** The icon of a switched-off state (ItemsLambda kind 6). */
    @JvmStatic
    fun disabled(): ImageVector = placeholderIcon("ToggleIcons.disabled")
}
