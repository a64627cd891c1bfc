// Shim for the scrambled class m3.k_2 = androidx.compose.ui.viewinterop.AndroidView_androidKt: the
// AndroidView with an onRelease (R8 dropped onReset, always null) in compiled form, run on the
// AndroidView stand-in, with onRelease called on the view when the composition lets it go.
package m3

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import shim.runIn

object k_2 {
    /** `AndroidView(factory, modifier, onRelease = onRelease, update = update)`. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        factory: (Any?) -> Any?, modifier: Modifier?, onRelease: (Any?) -> Any?, update: (Any?) -> Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val made = remember { arrayOfNulls<View>(1) }
        AndroidView({ context: Context -> (factory(context) as View).also { made[0] = it } }, modifier ?: Modifier, { view: View -> update(view) })
        DisposableEffect(Unit) { onDispose { made[0]?.let { onRelease(it) } } }
    }

    /** AndroidView(factory, modifier, update) in compiled form, without onRelease (ScreenLambda kind 1's player view). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(factory: (Any?) -> Any?, modifier: Modifier?, update: (Any?) -> Any?, composer: Composer, changed: Int) = runIn(composer) {
        AndroidView({ context: Context -> factory(context) as View }, modifier ?: Modifier, { view: View -> update(view) })
    }
}
