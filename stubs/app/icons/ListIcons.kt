// Shim for the invented name app.icons.ListIcons, a material icon getter R8 moved into an unrelated
// class: only the members that built files call. No call site names the icon: a plain placeholder.
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object ListIcons {
    /** The marker before a profile's detail entry (ProfileDetailEntry). */
    @JvmStatic
    val itemMarker: ImageVector get() = placeholderIcon("ListIcons.itemMarker")
}
