// Shim for the scrambled class w.c_2, where R8 merged androidx.compose.foundation.layout.PaddingKt
// and other layout modifier facades, whose Dp-taking functions Java can't call by their mangled
// names: only the members that built files call.
package w

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import shim.runIn
import androidx.compose.ui.Modifier
import shim.dp

object c_2 {
    /** `modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)`. */
    @JvmStatic
    fun A(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = dp(horizontal), vertical = dp(vertical))

    /** `modifier.padding(all.dp)`. */
    @JvmStatic
    fun z(modifier: Modifier, all: Float): Modifier = modifier.padding(dp(all))

    /** `Spacer(modifier)` in composer. */
    @JvmStatic
    fun g(modifier: Modifier, composer: Composer) = runIn(composer) { Spacer(modifier) }
}
