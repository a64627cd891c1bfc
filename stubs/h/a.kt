// Shim for the scrambled class h.a, where R8 merged kotlin.ResultKt and collection helpers with
// material icon files (androidx.compose.material.icons.filled.*Kt): only the members that built
// files use. The app inlines the icon getters, so it reads and writes the icons' cache fields itself.
package h

import shim.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    /** The cache of Icons.Filled.DirectionsRun (`_directionsRun`): null until first built. */
    @JvmField
    var h: ImageVector? = null

    /** The cache of Icons.Filled.FolderCopy (`_folderCopy`): null until first built. */
    @JvmField
    var j: ImageVector? = null

    /** The icon of DraftMenuAction kinds 14 and 16: not named by the app, a placeholder. */
    @JvmStatic
    fun m(): ImageVector = placeholderIcon("h.a.m")

    /** The icon of DraftMenuAction kind 25: not named by the app, a placeholder. */
    @JvmStatic
    fun p(): ImageVector = placeholderIcon("h.a.p")
}
