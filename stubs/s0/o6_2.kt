// Shim for the scrambled class s0.o6_2 = androidx.compose.material3.SliderDefaults: only the members
// that the app uses.
package s0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import shim.runIn

object o6_2 {
    /** SliderDefaults itself (the object compiled code reads before calling its Track). */
    @JvmField
    val a: o6_2 = this

    /**
     * SliderDefaults.Track(sliderState, …) in compiled form (FolderItemContent kind 1, a slider's
     * track), run in the Composer handed over; R8 left no `$default` mask, so a null modifier is
     * the default one and a null drawTick leaves Track's own.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        state: SliderState, modifier: Modifier?, enabled: Boolean, colors: SliderColors, drawStopIndicator: Any?,
        drawTick: Any?, thumbTrackGap: Float, insideCorner: Float, composer: Composer, changed: Int,
    ) = runIn(composer) {
        SliderDefaults.Track(
            state, modifier ?: Modifier, enabled, colors, drawStopIndicator as (DrawScope.(Offset) -> Unit)?,
            thumbTrackGapSize = thumbTrackGap.dp, trackInsideCornerSize = insideCorner.dp,
        )
    }
}
