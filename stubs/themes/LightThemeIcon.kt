// Shim for the invented name themes.LightThemeIcon, a material icon getter R8 moved into an
// unrelated class: only the members that built files call.
package themes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.ui.graphics.vector.ImageVector

object LightThemeIcon {
    /** Icons.Filled.LightMode (the dark-theme switch's icon while the theme is light). */
    @JvmStatic
    fun image(): ImageVector = Icons.Filled.LightMode
}
