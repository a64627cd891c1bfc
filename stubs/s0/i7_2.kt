// Shim for the scrambled class s0.i7_2 = androidx.compose.material3.SwitchKt: only the members that
// built files call.
package s0

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shim.given
import shim.runIn

object i7_2 {
    /**
     * Switch in compiled form. R8 dropped thumbContent and one of colors and interactionSource
     * (always defaults); mask bit i still stands for the i-th parameter of Switch: 0 checked,
     * 1 onCheckedChange, 2 modifier, 3 thumbContent, 4 enabled, 5 colors, 6 interactionSource, so
     * the last argument is never read. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        Switch(
            checked,
            onCheckedChange?.let { { value: Boolean -> it(value); Unit } },
            mask.given(2, modifier, null) ?: Modifier,
            enabled = mask.given(4, enabled, true),
        )
    }
}
