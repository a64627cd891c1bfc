// Shim for the scrambled class w.o_2 = androidx.compose.foundation.layout.BoxKt, for compiled-form
// app code that calls Box with its Composer by hand: only the members that built files call.
package w

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shim.runIn

object o_2 {
    /** `Box(modifier)`, the empty box, in composer. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = runIn(composer) { Box(modifier) }
}
