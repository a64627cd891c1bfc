// Shim for the invented name components.ThumbIcons, a material icon getter R8 moved into an unrelated
// class: only the members that built files call.
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.ui.graphics.vector.ImageVector

object ThumbIcons {
    /** Icons.Filled.ThumbUp (the app's "like" feedback icon). */
    @JvmStatic
    fun thumbUp(): ImageVector = Icons.Filled.ThumbUp
}
