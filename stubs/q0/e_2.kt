// Shim for the scrambled class q0.e_2, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt, getters without their Icons.Filled receiver): only
// the members that built files use. Where the app inlines an icon getter, it reads and writes the
// icon's cache field itself.
package q0

import shim.placeholderIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Search

object e_2 {
    /** The cache of Icons.Filled.Poll (`_poll`): null until first built. */
    @JvmField
    var c: ImageVector? = null

    /**
     * The icon of the "join"/"subscribe" buttons (shown beside " Вступить" and " Подписаться"). Which
     * icon R8 put under this letter is not recoverable from the app; Icons.Filled.Add is the one
     * that says "join".
     */
    @JvmStatic
    fun q(): ImageVector = Icons.Filled.Add

    /** The icon of SwitchContentLambda kind 18 (beside «Коллекция»): not named by the app, a placeholder. */
    @JvmStatic
    fun t(): ImageVector = placeholderIcon("q0.e_2.t")

    /** The icon of a memory card (the games hub's card, a closed card): not named by the app, a placeholder. */
    @JvmStatic
    fun s(): ImageVector = placeholderIcon("q0.e_2.s")

    /** The search icon of the search fields and buttons, DraftMenuAction kind 3: Icons.Filled.Search. */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.Search
}
