// Shim for the invented name app.icons.AppIcons, material icon getters R8 gathered into one class:
// only the members that built files call.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** Icons.Filled.ChevronRight (the trailing arrow of a menu row). */
    @JvmStatic
    fun chevronRight(): ImageVector = Icons.Filled.ChevronRight
}

/** The trailing arrow of a preview card (ContentSection kind 1): [AppIcons.chevronRight]. */
fun trailingArrowIcon(): ImageVector = AppIcons.chevronRight()
