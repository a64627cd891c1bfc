// Shim for the scrambled class s0.e1_2, where R8 merged androidx.compose.material3.ChipKt: only the
// members that built files call.
package s0

import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import shim.given
import shim.runIn

object e1_2 {
    /**
     * FilterChip in compiled form. R8 left selected, onClick, label, modifier, enabled,
     * leadingIcon, trailingIcon, shape, colors and elevation; mask bit i stands for the i-th of
     * those (bits 10 and 11, border and interactionSource, are always defaults here). The changed
     * flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        selected: Boolean, onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        FilterChip(
            selected = selected,
            onClick = { onClick() },
            label = label as @Composable () -> Unit,
            modifier = mask.given(3, modifier, null) ?: Modifier,
            enabled = mask.given(4, enabled, true),
            leadingIcon = mask.given(5, leadingIcon, null) as (@Composable () -> Unit)?,
            trailingIcon = mask.given(6, trailingIcon, null) as (@Composable () -> Unit)?,
            shape = mask.given(7, shape, null) ?: FilterChipDefaults.shape,
            colors = mask.given(8, colors, null) ?: FilterChipDefaults.filterChipColors(),
        )
    }

    /**
     * AssistChip in compiled form: onClick, label, modifier, enabled, leadingIcon, trailingIcon,
     * shape, colors, elevation (border and interactionSource have no argument); mask bit i stands
     * for the i-th of those. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Shape?, colors: ChipColors?, elevation: Any?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        AssistChip(
            onClick = { onClick() },
            label = label as @Composable () -> Unit,
            modifier = mask.given(2, modifier, null) ?: Modifier,
            enabled = mask.given(3, enabled, true),
            leadingIcon = mask.given(4, leadingIcon, null) as (@Composable () -> Unit)?,
            trailingIcon = mask.given(5, trailingIcon, null) as (@Composable () -> Unit)?,
            shape = mask.given(6, shape, null) ?: AssistChipDefaults.shape,
            colors = mask.given(7, colors, null) ?: AssistChipDefaults.assistChipColors(),
        )
    }

    /**
     * SuggestionChip in compiled form, as its one call passes it: onClick, label, modifier, enabled,
     * icon, shape, colors, elevation and border, then the changed flags (no mask); a null stands for
     * the default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, icon: Any?, shape: Shape?,
        colors: ChipColors?, elevation: Any?, border: Any?, composer: Composer, changed: Int,
    ) = runIn(composer) {
        SuggestionChip(
            onClick = { onClick() },
            label = label as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            icon = icon as (@Composable () -> Unit)?,
            shape = shape ?: SuggestionChipDefaults.shape,
            colors = colors ?: SuggestionChipDefaults.suggestionChipColors(),
        )
    }
}
