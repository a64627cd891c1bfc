// Shim for the scrambled class q0.g_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt, getters without their Icons.Filled receiver): only
// the members that built files call.
package q0

import shim.placeholderIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    /** The icon beside a folder's delete question, in the error colour (MenuActionHandler): not named by the app, a placeholder. */
    @JvmStatic
    fun n(): androidx.compose.ui.graphics.vector.ImageVector = placeholderIcon("q0.g_2.n")

    /**
     * The icon of the "leave"/"unsubscribe" buttons of a joined group or followed profile (shown
     * beside " Выйти" and " Отписаться"). Which icon R8 put under this letter is not recoverable
     * from the app; Icons.Filled.Check is the one that says "already joined".
     */
    @JvmStatic
    fun l(): ImageVector = Icons.Filled.Check

    /** The icon of a game's card whose id the hub doesn't know: not named by the app, a placeholder. */
    @JvmStatic
    fun p(): ImageVector = placeholderIcon("q0.g_2.p")

    /** The icon in a round badge (ActionDispatcher kind 23): not named by the app, a placeholder. */
    @JvmStatic
    fun k(): ImageVector = placeholderIcon("q0.g_2.k")

    /** The icon before « Управление» (ComposeContentLambda kind 12): not named by the app, a placeholder. */
    @JvmStatic
    fun o(): ImageVector = placeholderIcon("q0.g_2.o")
}
