// Shim for the scrambled class s0.a2_2 = material3's IconButtonDefaults, by its use in
// app/feed/ui/ScreenLambda.java kind 1 (a container and a content colour, then the Composer; the result
// goes to the filled icon button s0.d5_2.d): filledIconButtonColors (a).
package s0

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import shim.color
import shim.runIn

object a2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): IconButtonColors =
        runIn(composer) { IconButtonDefaults.filledIconButtonColors(color(containerColor), color(contentColor)) }
}
