// Shim for the scrambled class dd.l_2, where R8 merged kotlin.ranges functions and material icon
// files (androidx.compose.material.icons.filled.*Kt): only the members that built files use. The
// app inlines the icon getters, so it reads and writes the icons' cache fields itself.
package dd

import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    /** The cache of Icons.Filled.Forward10 (`_forward10`): null until first built. */
    @JvmField
    var k: ImageVector? = null

    /** The cache of Icons.Filled.Mic (`_mic`): null until first built. */
    @JvmField
    var n: ImageVector? = null

    /** Icons.Filled.FavoriteBorder (the TV title card's «В избранное»). */
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.FavoriteBorder

    /** An icon of the TV section drawer (ScreenContentLambda kind 7, the fifth section): not named by the app, a placeholder. */
    @JvmStatic
    fun w(): ImageVector = shim.placeholderIcon("dd.l_2.w")
}
