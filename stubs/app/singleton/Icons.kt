// Shim for the invented name app.singleton.Icons, a material icon getter R8 moved into an unrelated
// class: only the members that built files call. No call site names the icon: a plain placeholder.
package app.singleton

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object Icons {
    /** The icon of a player's button in the TV player list (PlayerListItems). */
    @JvmStatic
    fun playerIcon(): ImageVector = placeholderIcon("Icons.playerIcon")
}
