// Shim for the invented name app.ui2.SearchRes, material icon getters (and icon caches) R8 gathered
// into one class: only the members that built files call.
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

object SearchRes {
    /**
     * The trailing "open" icon of a row ("Открыть фильм" in ChangelogItemPanel). Which icon R8 put
     * under this name is not recoverable from the app; Icons.Filled.ChevronRight is the trailing
     * arrow that says "open".
     */
    @JvmStatic
    fun openIcon(): ImageVector = Icons.Filled.ChevronRight

    /** «Создать групповой чат» (ChatScreenLambdas 1): Icons.Filled.Group. */
    @JvmStatic
    fun groupChat(): ImageVector = Icons.Filled.Group

    /** An empty chat («Начните разговор», ChatScreenLambdas 4): Icons.Filled.ChatBubbleOutline. */
    @JvmStatic
    fun emptyChat(): ImageVector = Icons.Filled.ChatBubbleOutline

    /** The cache of Icons.Filled.LibraryAdd (`_libraryAdd`): null until first built. */
    @JvmField
    var libraryAdd: ImageVector? = null
}
