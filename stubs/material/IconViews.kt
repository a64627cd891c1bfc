// Shim for the invented name material.IconViews = material3's IconKt, whose Icon compiled app code
// calls with its Composer: only the members that built files call.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconViews {
    /** Icon(ImageVector) in compiled form; hands on to s0.f2_2.b, the same composable under its scrambled name. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        s0.f2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask)
}
