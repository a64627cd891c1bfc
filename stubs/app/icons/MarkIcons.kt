// Shim for the invented name app.icons.MarkIcons, a material icon getter R8 drew out of the app's
// classes: only the members that built files call.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object MarkIcons {
    /** The pink mark beside a user's nickname (ItemContent3 kind 14); no call site names the icon: a plain heart. */
    @JvmStatic
    fun badge(): ImageVector = Icons.Filled.Favorite
}
