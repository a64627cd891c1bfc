// Shim for the scrambled class s0.z4_2 = androidx.compose.material3.ProgressIndicatorKt: only the
// members that built files call.
package s0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import shim.color
import shim.dp
import shim.given
import shim.runIn

object z4_2 {
    /**
     * The indeterminate CircularProgressIndicator in compiled form; mask bit i stands for the i-th
     * parameter: 0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 gapSize. Colours
     * come packed, widths as bare floats, the cap as its int. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        CircularProgressIndicator(
            modifier = mask.given(0, modifier, null) ?: Modifier,
            color = mask.given(1, color(color), ProgressIndicatorDefaults.circularColor),
            strokeWidth = mask.given(2, dp(strokeWidth), ProgressIndicatorDefaults.CircularStrokeWidth),
            trackColor = mask.given(3, color(trackColor), ProgressIndicatorDefaults.circularIndeterminateTrackColor),
            strokeCap = mask.given(4, strokeCap(strokeCap), ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
            gapSize = mask.given(5, dp(gapSize), ProgressIndicatorDefaults.CircularIndicatorTrackGapSize),
        )
    }

    /**
     * The determinate CircularProgressIndicator (progress read through a lambda) in compiled form.
     * R8 dropped the default mask, as every caller leaves all but progress at their defaults, so
     * the zeros passed for modifier, color, strokeWidth, trackColor, strokeCap and gapSize are not
     * read. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        progress: () -> Any?, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        gapSize: Float, composer: Composer, changed: Int,
    ) = runIn(composer) {
        CircularProgressIndicator(progress = { progress() as Float })
    }

    /**
     * The indeterminate LinearProgressIndicator in compiled form; mask bit i stands for the i-th
     * parameter: 0 modifier, 1 color, 2 trackColor, 3 strokeCap, 4 gapSize. The changed flags are
     * not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        LinearProgressIndicator(
            modifier = mask.given(0, modifier, null) ?: Modifier,
            color = mask.given(1, color(color), ProgressIndicatorDefaults.linearColor),
            trackColor = mask.given(2, color(trackColor), ProgressIndicatorDefaults.linearTrackColor),
            strokeCap = mask.given(3, strokeCap(strokeCap), ProgressIndicatorDefaults.LinearStrokeCap),
            gapSize = mask.given(4, dp(gapSize), ProgressIndicatorDefaults.LinearIndicatorTrackGapSize),
        )
    }

    /**
     * The determinate LinearProgressIndicator (progress read through a lambda) in compiled form.
     * As in [b], R8 dropped the default mask: every caller passes only progress and a modifier, so
     * the zeros passed for color, trackColor, strokeCap and gapSize are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        progress: () -> Any?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int,
    ) = runIn(composer) {
        LinearProgressIndicator(progress = { progress() as Float }, modifier = modifier ?: Modifier)
    }

    private fun strokeCap(raw: Int): StrokeCap = when (raw) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
