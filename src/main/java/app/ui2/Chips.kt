package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import shim.given
import shim.runIn

/** Chips that compiled-form TV screens draw. */
object Chips {
    /**
     * A category chip in compiled form (ItemListContent): [label] after [icon], drawn chosen when
     * [selected], [onClick] on a tap or the D-pad's centre; a D-pad arrow goes to [onDirection] as
     * the Direction it stands for, which answers whether it moved the focus. Mask bit 7 leaves
     * [colors] at the default.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun filterChip(
        label: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean,
        onDirection: (Any?) -> Any?, colors: SelectableChipColors?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        FilterChip(
            selected, onClick, { Text(label) },
            modifier.onDirectionKey(onDirection),
            enabled, leadingIcon = { Icon(icon, null) },
            colors = mask.given(7, colors, null) ?: FilterChipDefaults.filterChipColors(),
        )
    }
}
