// Shim for the invented name vectors.VectorIcons, material icon getters that R8 merged into one
// class: only the members that built files call.
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object VectorIcons {
    /** Filled.Person (the new direct chat). */
    @JvmStatic
    fun person(): ImageVector = Icons.Filled.Person

    /** The icon of a switched-on state (ItemsLambda kind 6); no call site names it: a plain placeholder. */
    @JvmStatic
    fun enabled(): ImageVector = placeholderIcon("VectorIcons.enabled")
}
