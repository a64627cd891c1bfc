// Shim for the invented name app.material.AppButton = androidx.compose.material3.ButtonKt (the class
// that is scrambled to s0.d5_2 elsewhere): only the members that built files call.
package app.material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object AppButton {
    /** Button in compiled form without border and padding, the mask's bits as s0.d5_2.b reads them. */
    @JvmStatic
    fun Button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = s0.d5_2.b(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, mask)
}
