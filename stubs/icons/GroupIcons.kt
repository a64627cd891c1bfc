// Shim for the invented name icons.GroupIcons, the material icon getter of Filled.Group that R8 moved
// into an unrelated class: only the members that built files call.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

object GroupIcons {
    /** Filled.Group (the new group chat; the direct one shows Filled.Person). */
    @JvmStatic
    fun group(): ImageVector = Icons.Filled.Group
}
