// Shim for the scrambled class s0.x_2, where R8 merged material3's ButtonDefaults and
// IconButtonDefaults colour functions: only the members that built files call.
package s0

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import shim.color
import shim.given
import shim.runIn

object x_2 {
    /**
     * `ButtonDefaults.buttonColors(containerColor, contentColor)` in compiled form, colours packed;
     * mask bits 0 and 1 leave them at their defaults (bits 2 and 3, the disabled colours, always are).
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, mask: Int) = runIn(composer) {
        val defaults = ButtonDefaults.buttonColors()
        ButtonDefaults.buttonColors(
            containerColor = mask.given(0, color(containerColor), defaults.containerColor),
            contentColor = mask.given(1, color(contentColor), defaults.contentColor),
        )
    }

    /**
     * `ButtonDefaults.outlinedButtonColors(containerColor, contentColor)` in compiled form, colours
     * packed; mask bits 0 and 1 leave them at their defaults (bits 2 and 3, the disabled colours, always are).
     */
    @JvmStatic
    fun d(containerColor: Long, contentColor: Long, composer: Composer, mask: Int) = runIn(composer) {
        val defaults = ButtonDefaults.outlinedButtonColors()
        ButtonDefaults.outlinedButtonColors(
            containerColor = mask.given(0, color(containerColor), defaults.containerColor),
            contentColor = mask.given(1, color(contentColor), defaults.contentColor),
        )
    }
}
