// Shim for the scrambled class dd.d_2, where R8 merged androidx.compose.ui.util helpers with
// material icon files (androidx.compose.material.icons.filled.*Kt): only the members that built
// files use. The app inlines the icon getters, so it reads and writes the icons' cache fields itself.
package dd

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward

object d_2 {
    /** The cache of Icons.Filled.AccountCircle (`_accountCircle`): null until first built. */
    @JvmField
    var b: ImageVector? = null

    /** The cache of Icons.Filled.Done (`_done`): null until first built. */
    @JvmField
    var g: ImageVector? = null

    /** The cache of Icons.Filled.MenuBook (`_menuBook`): null until first built. */
    @JvmField
    var l: ImageVector? = null

    /** The cache of Icons.Filled.Extension (`_extension`): null until first built. */
    @JvmField
    var h_3: ImageVector? = null

    /** The icon of the «Найти» and «Позже» buttons and of a list row's end, DraftMenuAction kinds 0, 15 and 17, GiftContentLambda's folder row: a right arrow, Icons.AutoMirrored.Filled.ArrowForward. */
    @JvmStatic
    fun p(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
