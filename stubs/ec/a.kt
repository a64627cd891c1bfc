// Shim for the scrambled class ec.a, where R8 merged Compose runtime SlotTable helpers with
// material icon files (androidx.compose.material.icons.filled.*Kt): only the members that built
// files use. The app inlines the icon getters, so it reads and writes the icons' cache fields itself.
package ec

import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.Icons
import shim.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    /** The cache of Icons.Filled.Drafts (`_drafts`): null until first built. */
    @JvmField
    var f: ImageVector? = null

    /** The cache of Icons.Filled.FullscreenExit (`_fullscreenExit`): null until first built. */
    @JvmField
    var h: ImageVector? = null

    /** The cache of Icons.Filled.Home (`_home`): null until first built. */
    @JvmField
    var i: ImageVector? = null

    /** Icons.Filled.Favorite (the TV title card's «В избранном», the TV favourites section). */
    @JvmStatic
    fun C(): ImageVector = Icons.Filled.Favorite

    /** Icons.Filled.CreateNewFolder (SwitchContentLambda kind 2, «Новая папка»; ScreenContentLambda kind 18, «Добавить в папку»). */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.CreateNewFolder

    /** The icon of DraftMenuAction kinds 12 and 23: not named by the app, a placeholder. */
    @JvmStatic
    fun x(): ImageVector = placeholderIcon("ec.a.x")

    /** The icon of a 2048 board's «Вверх» button (DirectionPickerItem): not named by the app, a placeholder. */
    @JvmStatic
    fun y(): ImageVector = placeholderIcon("ec.a.y")

    /** The leading icon of FolderItemContent's row for the folder holding the title: not named by the app, a placeholder. */
    @JvmStatic
    fun A(): ImageVector = placeholderIcon("ec.a.A")
}
