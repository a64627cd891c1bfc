// Shim for the scrambled class h.a, where R8 merged kotlin.ResultKt and collection helpers with
// material icon files (androidx.compose.material.icons.filled.*Kt): only the members that built
// files use. The app inlines the icon getters, so it reads and writes the icons' cache fields itself.
package h

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    /** The cache of Icons.Filled.DirectionsRun (`_directionsRun`): null until first built. */
    @JvmField
    var h: ImageVector? = null

    /** The cache of Icons.Filled.FolderCopy (`_folderCopy`): null until first built. */
    @JvmField
    var j: ImageVector? = null

    /** Icons.AutoMirrored.Filled.ArrowBack (the TV title card's «Назад», the «Раньше» button). */
    @JvmStatic
    fun m(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
