// Shim for the scrambled class s0.t2_2 = androidx.compose.material3.ListItemKt: only the members
// that built files call.
package s0

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.given
import shim.runIn

object t2_2 {
    /**
     * ListItem in compiled form. R8 dropped the modifier (always default) and left headline,
     * overline, supporting, leading and trailing content, colors, tonal and shadow elevation; the
     * mask keeps ListItem's indices (bit 1, the modifier, is always set). The changed flags are
     * not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        headline: Any, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemColors?,
        tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        ListItem(
            headlineContent = headline as @Composable () -> Unit,
            modifier = Modifier,
            overlineContent = mask.given(2, overline, null) as (@Composable () -> Unit)?,
            supportingContent = mask.given(3, supporting, null) as (@Composable () -> Unit)?,
            leadingContent = mask.given(4, leading, null) as (@Composable () -> Unit)?,
            trailingContent = mask.given(5, trailing, null) as (@Composable () -> Unit)?,
            colors = mask.given(6, colors, null) ?: ListItemDefaults.colors(),
            tonalElevation = mask.given(7, tonalElevation, 0f).dp,
            shadowElevation = mask.given(8, shadowElevation, 0f).dp,
        )
    }

    /**
     * The restart of ListItem's own layout (ScreenContentLambda's last kind): leading, trailing,
     * headline, overline and supporting content, run as the public ListItem.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(leading: Any?, trailing: Any?, headline: Any?, overline: Any?, supporting: Any?, composer: Composer, changed: Int) = runIn(composer) {
        ListItem(
            headlineContent = { (headline as (@Composable () -> Unit)?)?.invoke() },
            overlineContent = overline as (@Composable () -> Unit)?,
            supportingContent = supporting as (@Composable () -> Unit)?,
            leadingContent = leading as (@Composable () -> Unit)?,
            trailingContent = trailing as (@Composable () -> Unit)?,
        )
    }
}
