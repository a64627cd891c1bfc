// Shim for the invented name menu.MenuItems = foundation's ContextMenuUiKt
// (androidx.compose.foundation.contextmenu), whose ContextMenuItem compiled app code calls with its
// Composer: only the members that built files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package menu

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import shim.runIn

object MenuItems {
    /** The object itself, as compiled code reaches it. */
    val instance: MenuItems get() = this

    /**
     * ContextMenuItem in compiled form (R8 dropped the always-default modifier): one clickable row
     * of a context menu with its label, colours, optional leading icon and click action.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun item(
        label: String, enabled: Boolean, colors: ContextMenuColors, leadingIcon: Any?, onClick: Any?,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        ContextMenuItem(
            label, enabled, colors, Modifier,
            leadingIcon as (@Composable (Color) -> Unit)?, onClick as () -> Unit,
        )
    }
}
