// Shim for the scrambled class s0.b5_2 = androidx.compose.material3.RadioButtonKt: only the members
// that built files call.
package s0

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shim.runIn

object b5_2 {
    /** The width of the radio button's ring (RadioButtonKt's private RadioStrokeWidth). */
    val c: Dp = 2.dp

    /**
     * RadioButton(selected, onClick) in compiled form. R8 dropped the `$default` mask, which every
     * caller passed alike with modifier, enabled, colors and interactionSource at their defaults, so
     * the placeholders given for them (null, false, null) are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        composer: Composer, changed: Int,
    ) = runIn(composer) { RadioButton(selected, onClick) }
}
