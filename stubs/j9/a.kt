// Shim for the scrambled class j9.a, where R8 merged material icon files (getters without their
// Icons.Filled receiver): only the members that built files call.
package j9

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object a {
    /** The icon of the minesweeper game's card: not named by the app, a placeholder. */
    @JvmStatic
    fun v(): ImageVector = placeholderIcon("j9.a.v")

    /** The icon at the end of a series' post row (SeriesPostsContent, PublicationContent): not named by the app, a placeholder. */
    @JvmStatic
    fun r(): ImageVector = placeholderIcon("j9.a.r")

    /** The icon of a folder screen's menu slots that none of its cases names (MenuActionHandler): a placeholder. */
    @JvmStatic
    fun t(): ImageVector = placeholderIcon("j9.a.t")
}
