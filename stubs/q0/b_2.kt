// Shim for the scrambled class q0.b_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt): only the members that built files use. The app
// inlines the icon getters, so it reads and writes the icons' cache fields itself.
package q0

import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** The cache of Icons.Filled.MusicNote (`_musicNote`): null until first built. */
    @JvmField
    var a_2: ImageVector? = null

    /** The cache of Icons.Filled.PhotoCamera (`_photoCamera`): null until first built. */
    @JvmField
    var c: ImageVector? = null

    /** An icon getter that no call site names (GiftContentLambda's reply row): a placeholder. */
    @JvmStatic
    fun m(): ImageVector = shim.placeholderIcon("q0.b_2.m")

    /** Icons.Filled.ThumbUp: the like button's icon (PostSectionContent variant 2, "like"). */
    @JvmStatic
    fun o(): ImageVector = androidx.compose.material.icons.Icons.Filled.ThumbUp
}
