// Shim for the invented name app.material.Icon = androidx.compose.material3.IconKt (the class that
// is scrambled to s0.f2_2 elsewhere): only the members that built files call.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object Icon {
    /** Icon(ImageVector) in compiled form, the same arguments and mask as s0.f2_2.b. */
    @JvmStatic
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, mask: Int,
    ) = s0.f2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, mask)
}
