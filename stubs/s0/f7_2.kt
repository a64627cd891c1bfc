// Shim for the scrambled class s0.f7_2 = androidx.compose.material3.SurfaceKt: only the members
// that built files call.
package s0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import shim.color
import shim.dp
import shim.given
import shim.runIn

object f7_2 {
    /**
     * Surface (the non-clickable one) in compiled form; mask bit i stands for the i-th parameter:
     * 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonalElevation, 5 shadowElevation, 6 border,
     * 7 content. Colours come packed, elevations as bare floats. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val surfaceColor = mask.given(2, color(color), MaterialTheme.colorScheme.surface)
        Surface(
            modifier = mask.given(0, modifier, null) ?: Modifier,
            shape = mask.given(1, shape, null) ?: RectangleShape,
            color = surfaceColor,
            contentColor = mask.given(3, color(contentColor), contentColorFor(surfaceColor)),
            tonalElevation = mask.given(4, dp(tonalElevation), dp(0f)),
            shadowElevation = mask.given(5, dp(shadowElevation), dp(0f)),
            border = mask.given(6, border, null),
            content = content as @Composable () -> Unit,
        )
    }
}
