// Shim for the invented name vectors.SearchIcons, the material icon getter of Filled.Search that R8
// moved into an unrelated class: only the members that built files call.
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object SearchIcons {
    /** Filled.Search («Найти»). */
    @JvmStatic
    fun search(): ImageVector = Icons.Filled.Search
}
