// Shim for the scrambled class h.a, where R8 merged kotlin.ResultKt and collection helpers with
// material icon files (androidx.compose.material.icons.filled.*Kt): only the members that built
// files use. The app inlines the icon getters, so it reads and writes the icons' cache fields itself.
package h

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import shim.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Event

object a {
    /** The icon of the «Добавить в календарь» button: Icons.Filled.Event. */
    @JvmStatic
    fun n(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Event

    /** The cache of Icons.Filled.DirectionsRun (`_directionsRun`): null until first built. */
    @JvmField
    var h: ImageVector? = null

    /** The cache of Icons.Filled.FolderCopy (`_folderCopy`): null until first built. */
    @JvmField
    var j: ImageVector? = null

    /** Icons.AutoMirrored.Filled.ArrowBack (the TV title card's «Назад», the «Раньше» button; DraftMenuAction kinds 14 and 16). */
    @JvmStatic
    fun m(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** The icon of DraftMenuAction kind 25: not named by the app, a placeholder. */
    @JvmStatic
    fun p(): ImageVector = placeholderIcon("h.a.p")

    /** The icon of the «Редактировать» menu entries: Icons.Filled.Edit. */
    @JvmStatic
    fun o(): ImageVector = Icons.Filled.Edit

    /** The icon in a round badge (ActionDispatcher kind 17): not named by the app, a placeholder. */
    @JvmStatic
    fun q(): ImageVector = placeholderIcon("h.a.q")
}
