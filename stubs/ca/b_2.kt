// Shim for the scrambled class ca.b_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt): only the members that built files use. The app
// inlines the icon getters, so it reads and writes the icons' cache fields itself.
package ca

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object b_2 {
    /** The cache of Icons.Filled.ArrowDownward (`_arrowDownward`): null until first built. */
    @JvmField
    var b: ImageVector? = null

    /** The cache of Icons.Filled.Dns (`_dns`): null until first built. */
    @JvmField
    var f: ImageVector? = null

    /** The cache of Icons.Filled.Mail (`_mail`): null until first built. */
    @JvmField
    var k: ImageVector? = null

    /** The icon of a profile's «Подарить» button (ScreenContentLambda kind 3): not named by the app, a placeholder. */
    @JvmStatic
    fun m(): ImageVector = shim.placeholderIcon("ca.b_2.m")

    /** The leading icon of FolderItemContent's row for another folder: not named by the app, a placeholder. */
    @JvmStatic
    fun r(): ImageVector = placeholderIcon("ca.b_2.r")
}
