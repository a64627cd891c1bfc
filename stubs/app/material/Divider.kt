// Shim for the invented name app.material.Divider = the material3 divider (DividerKt): only the
// members that built files call.
package app.material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shim.color
import shim.dp
import shim.runIn

object Divider {
    /**
     * A horizontal divider in compiled form. No default mask is passed: a zero thickness or color
     * stands for the default one; the third and fourth values are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun Divider(modifier: Modifier?, thickness: Float, unused: Float, unused2: Any?, color: Long, composer: Composer, changed: Int) =
        runIn(composer) {
            HorizontalDivider(
                modifier ?: Modifier,
                if (thickness == 0f) DividerDefaults.Thickness else dp(thickness),
                if (color == 0L) DividerDefaults.color else color(color),
            )
        }
}
