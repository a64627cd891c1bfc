// Shim for the invented name components.MediaIcons, a material icon getter R8 moved into an unrelated
// class: only the members that built files call.
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    /** Icons.Filled.PhotoLibrary (shown for a post whose media is not an image). */
    @JvmStatic
    fun gallery(): ImageVector = Icons.Filled.PhotoLibrary
}
