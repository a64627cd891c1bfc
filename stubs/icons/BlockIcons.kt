// Shim for the invented name icons.BlockIcons, the material icon getter of Filled.Block that R8 moved
// into an unrelated class: only the members that built files call.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.ui.graphics.vector.ImageVector

object BlockIcons {
    /** Filled.Block: the icon of the question whether to block a user. */
    @JvmStatic
    fun block(): ImageVector = Icons.Filled.Block
}
