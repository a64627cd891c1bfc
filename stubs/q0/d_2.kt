// Shim for the scrambled class q0.d_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt): only the members that built files use. The app
// inlines the icon getters, so it reads and writes the icons' cache fields itself.
package q0

import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** The cache of Icons.Filled.NotificationsActive (`_notificationsActive`): null until first built. */
    @JvmField
    var a_2: ImageVector? = null

    /** The cache of Icons.Filled.Schedule (`_schedule`): null until first built. */
    @JvmField
    var d: ImageVector? = null

    /** The cache of Icons.Filled.Verified (`_verified`): null until first built. */
    @JvmField
    var f: ImageVector? = null

    /** The icon of a TV player list's row (TitleListItems mode 1); no call site names it. */
    @JvmStatic
    fun y(): ImageVector = shim.placeholderIcon("q0.d_2.y")
}
