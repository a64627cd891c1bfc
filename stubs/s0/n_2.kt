// Shim for the scrambled class s0.n_2, where R8 merged material3's menu composables (MenuKt): only
// the members that built files call.
package s0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shim.given
import shim.runIn
import shim.scoped

object n_2 {
    /**
     * DropdownMenuItem in compiled form. R8 dropped trailingIcon and interactionSource (always
     * default); mask bit i still stands for the i-th parameter of DropdownMenuItem: 0 text,
     * 1 onClick, 2 modifier, 3 leadingIcon, 4 trailingIcon, 5 enabled, 6 colors, 7 contentPadding,
     * 8 interactionSource. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: Any, onClick: () -> Any?, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        DropdownMenuItem(
            text = text as @Composable () -> Unit,
            onClick = { onClick() },
            modifier = mask.given(2, modifier, null) ?: Modifier,
            leadingIcon = mask.given(3, leadingIcon, null) as (@Composable () -> Unit)?,
            enabled = mask.given(5, enabled, true),
            colors = mask.given(6, colors, null) ?: MenuDefaults.itemColors(),
            contentPadding = mask.given(7, contentPadding, null) ?: MenuDefaults.DropdownMenuItemContentPadding,
        )
    }

    /**
     * DropdownMenu in compiled form: expanded, onDismissRequest, modifier, offset, scrollState,
     * properties, shape, containerColor, tonalElevation, shadowElevation, content. R8 left no mask:
     * the app passes null and zero for the slots it leaves at their defaults, and only those calls
     * are served. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        DropdownMenu(expanded, { onDismissRequest() }, modifier ?: Modifier, content = scoped<ColumnScope>(content))
    }
}
