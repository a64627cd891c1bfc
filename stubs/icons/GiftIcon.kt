// Shim for the invented name icons.GiftIcon, a material icon getter R8 moved into an unrelated
// class: only the members that built files call.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.ui.graphics.vector.ImageVector

object GiftIcon {
    /** Icons.Filled.CardGiftcard (the icon before « Подарить»). */
    @JvmStatic
    fun image(): ImageVector = Icons.Filled.CardGiftcard
}
