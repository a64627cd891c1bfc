// Shim for the scrambled class s0.f2_2 = androidx.compose.material3.IconKt: only the members that
// built files call.
package s0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import shim.color
import shim.given
import shim.runIn

object f2_2 {
    /**
     * Icon(ImageVector) in compiled form; mask bit i stands for the i-th parameter of Icon:
     * 0 imageVector, 1 contentDescription, 2 modifier, 3 tint. The tint comes packed.
     */
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        Icon(
            imageVector,
            contentDescription,
            modifier = mask.given(2, modifier, null) ?: Modifier,
            tint = mask.given(3, color(tint), LocalContentColor.current),
        )
    }
}
