// Shim for the scrambled class q0.c_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt): only the members that built files use. The app
// inlines the icon getters, so it reads and writes the icons' cache fields itself.
package q0

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object c_2 {
    /** The cache of Icons.Filled.Save (`_save`): null until first built. */
    @JvmField
    var d: ImageVector? = null

    /** The cache of Icons.Filled.Stop (`_stop`): null until first built. */
    @JvmField
    var e: ImageVector? = null

    /** The icon of ProfileContent3's «Настройки» row; no call site names it: a plain placeholder. */
    @JvmStatic
    fun k(): ImageVector = placeholderIcon("q0.c_2.k")

    /** The icon beside «Обложка профиля» (CoverSectionContent): not named by the app, a placeholder. */
    @JvmStatic
    fun l(): ImageVector = placeholderIcon("q0.c_2.l")

    /** The icon of «Смотреть» (ScreenContentLambda kind 16): not named by the app, a placeholder. */
    @JvmStatic
    fun i(): ImageVector = placeholderIcon("q0.c_2.i")
}
