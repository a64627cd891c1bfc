// Shim for the invented name material.IconButtonDefaults = androidx.compose.material3.IconButtonDefaults,
// whose colour functions take packed colours and a Composer in compiled form: only the members that
// built files call.
package material

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import shim.color
import shim.given
import androidx.compose.material3.IconButtonDefaults as Defaults
import shim.runIn

object IconButtonDefaults {
    /**
     * filledIconButtonColors(containerColor, contentColor) in compiled form, the colours of a
     * FilledIconButton; mask bit i stands for the i-th parameter: 0 containerColor, 1 contentColor,
     * 2 disabledContainerColor, 3 disabledContentColor. Colours come packed.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, mask: Int): IconButtonColors {
        return runIn(composer) {
            val defaults = Defaults.filledIconButtonColors()
            val container = mask.given(0, color(containerColor), defaults.containerColor)
            Defaults.filledIconButtonColors(
                containerColor = container,
                contentColor = mask.given(1, color(contentColor), contentColorFor(container)),
            )
        }
    }
}
