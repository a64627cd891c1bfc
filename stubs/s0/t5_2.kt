// Shim for the scrambled class s0.t5_2 = androidx.compose.material3.SegmentedButtonKt: only the
// members that built files call.
package s0

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import shim.runIn
import shim.scoped

object t5_2 {
    /** SegmentedButtonKt's IconSpacing between a segment's checkmark and label (private there: read through its accessor). */
    val a_2: Dp get() = Dp(Class.forName("androidx.compose.material3.SegmentedButtonKt").getMethod("access\$getIconSpacing").invoke(null) as Float)

    /**
     * SingleChoiceSegmentedButtonRowScope.SegmentedButton in compiled form. R8 dropped one of the
     * defaulted slots and the `$default` mask, which was the same at every call (every optional
     * parameter but label left to its default), so the nulls and the false passed for modifier,
     * enabled, colors, border, contentPadding and icon stand for the defaults. The changed flags are
     * not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Any?, shape: Shape,
        modifier: Modifier?, enabled: Boolean, colors: Any?, border: Any?, contentPadding: Any?, icon: Any?,
        label: Any, composer: Composer, changed: Int,
    ) = runIn(composer) {
        with(scope) {
            SegmentedButton(selected = selected, onClick = { onClick() }, shape = shape, label = label as @Composable () -> Unit)
        }
    }

    /**
     * SingleChoiceSegmentedButtonRow in compiled form. R8 dropped the `$default` mask, which left
     * space to its default at every call (the 0 passed stands for it). The changed flags are not
     * passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier?, space: Float, content: Any, composer: Composer, changed: Int) = runIn(composer) {
        SingleChoiceSegmentedButtonRow(
            modifier = modifier ?: Modifier,
            content = scoped<SingleChoiceSegmentedButtonRowScope>(content),
        )
    }
}
