// Shim for the invented name shared.DarkThemeIcon, a material icon getter R8 moved into an
// unrelated class: only the members that built files call.
package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.ui.graphics.vector.ImageVector

object DarkThemeIcon {
    /** Icons.Filled.DarkMode (the dark-theme switch's icon while the theme is dark). */
    @JvmStatic
    fun image(): ImageVector = Icons.Filled.DarkMode
}
