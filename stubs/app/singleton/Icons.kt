// Shim for the invented name app.singleton.Icons, material icon getters R8 gathered into one class:
// only the members that built files call.
package app.singleton

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object Icons {
    /** The icon of a player's button in the TV player list (PlayerListItems): no call site names it, a plain placeholder. */
    @JvmStatic
    fun playerIcon(): ImageVector = placeholderIcon("Icons.playerIcon")

    /** The trailing arrow of ItemContent3's folder, group and user rows: AppIcons.chevronRight. */
    @JvmStatic
    fun chevron(): ImageVector = app.icons.AppIcons.chevronRight()
}
