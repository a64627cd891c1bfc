// Shim for the scrambled class s0.z2_2 = androidx.compose.material3.MaterialThemeKt: only the members
// that built files call.
package s0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import shim.runIn

object z2_2 {
    /**
     * The theme's content. The app calls MaterialTheme once, with one constant content lambda, so R8
     * dropped that argument from b; whoever applies the theme provides the content here.
     */
    @JvmField
    val content: ProvidableCompositionLocal<@Composable () -> Unit> = staticCompositionLocalOf { {} }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content) in compiled form, with the content
     * from [content]. The scheme comes as its mirror: the real one goes to MaterialTheme, and the
     * mirror to s0.i1_2.a, where compiled code reads it. The changed flags are not passed on.
     */
    @JvmStatic
    fun b(
        colorScheme: h1_2, shapes: Shapes, typography: k8_2, composer: Composer, changed: Int,
    ) = runIn(composer) {
        val body = content.current
        MaterialTheme(colorScheme.colorScheme, shapes, typography.typography) {
            CompositionLocalProvider(i1_2.a provides colorScheme, content = body)
        }
    }
}
