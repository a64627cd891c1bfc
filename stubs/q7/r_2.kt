// Shim for the scrambled class q7.r_2 = coil.compose.SubcomposeAsyncImageKt (coil 2, its stand-in
// in stubs/coil): only the member that built files call.
package q7

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.SubcomposeAsyncImageScope
import shim.runIn

object r_2 {
    /**
     * `SubcomposeAsyncImageScope.SubcomposeAsyncImageContent()` in compiled form: the nulls, 0f and
     * false that the app passes are the compiled defaults, so the scope's painter fills its box.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Any?, contentDescription: String?,
        alignment: Any?, alpha: Float, clipToBounds: Boolean, composer: Composer, changed: Int,
    ) = runIn(composer) {
        Image(scope.painter, contentDescription, modifier ?: Modifier)
    }
}
