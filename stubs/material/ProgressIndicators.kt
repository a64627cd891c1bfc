// Shim for the invented name material.ProgressIndicators = material3's ProgressIndicatorKt, whose
// CircularProgressIndicator compiled app code calls with its Composer: only the members that built files call.
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.color
import shim.given
import shim.runIn

object ProgressIndicators {
    /**
     * The indeterminate CircularProgressIndicator in compiled form; mask bit i stands for the i-th
     * parameter: 0 modifier, 1 color, 2 strokeWidth (in dp), 3 trackColor, 4 strokeCap, 5 gapSize.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        runIn(composer) {
            CircularProgressIndicator(
                modifier = mask.given(0, modifier, null) ?: Modifier,
                color = mask.given(1, color(color), ProgressIndicatorDefaults.circularColor),
                strokeWidth = mask.given(2, strokeWidth.dp, ProgressIndicatorDefaults.CircularStrokeWidth),
            )
        }
}
