// Shim for the scrambled class q0.f_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt): only the members that built files use. The app
// inlines the icon getters, so it reads and writes the icons' cache fields itself.
package q0

import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.Icons
import shim.placeholderIcon
import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object f_2 {
    /** The cache of Icons.Filled.SwapHoriz (`_swapHoriz`): null until first built. */
    @JvmField
    var e: ImageVector? = null

    /** The icon beside another user's name in a recipient row (UserPostItem), the composer's «Опубликовать» (EditorContentLambda kind 14): not named by the app, a placeholder. */
    @JvmStatic
    fun q(): ImageVector = placeholderIcon("q0.f_2.q")

    /** Icons.Filled.Refresh (the TV title card's «Повторить», a repeat button). */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.Refresh

    /** The TV section drawer's account item (ScreenContentLambda kind 7, «Профиль»/«Войти»): not named by the app, a placeholder. */
    @JvmStatic
    fun n(): ImageVector = placeholderIcon("q0.f_2.n")
}
