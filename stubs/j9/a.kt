// Shim for the scrambled class j9.a, where R8 merged material icon files (getters without their
// Icons.Filled receiver): only the members that built files call.
package j9

import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon
import androidx.compose.material.icons.filled.MoreVert

object a {
    /** The icon of the minesweeper game's card: not named by the app, a placeholder. */
    @JvmStatic
    fun v(): ImageVector = placeholderIcon("j9.a.v")

    /** The icon at the end of a series' post row (SeriesPostsContent, PublicationContent), ActionDispatcher kind 26: not named by the app, a placeholder. */
    @JvmStatic
    fun r(): ImageVector = placeholderIcon("j9.a.r")

    /** Icons.Filled.PlayArrow (the TV title card's play button). */
    @JvmStatic
    fun w(): ImageVector = Icons.Filled.PlayArrow

    /** The icon of the composer's «Фото, видео или аудио» (EditorContentLambda kind 13): not named by the app, a placeholder. */
    @JvmStatic
    fun p(): ImageVector = placeholderIcon("j9.a.p")

    /** The icon of the «Действия» menu button: Icons.Filled.MoreVert. */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.MoreVert

    /** The icon of a folder screen's menu slots that none of its cases names (MenuActionHandler): a placeholder. */
    @JvmStatic
    fun t(): ImageVector = placeholderIcon("j9.a.t")
}
