// Shim for the scrambled class q.n_2, where R8 merged Compose foundation's ClickableKt,
// BackgroundKt and ScrollKt: only the members that built files call.
package q

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import shim.color
import shim.given
import shim.runIn

object n_2 {
    /**
     * `modifier.clickable(enabled, onClickLabel, onClick = onClick)` in compiled form (role left
     * out by R8); mask bit 1 leaves enabled at its default (true), bit 2 the label.
     */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(mask.given(1, enabled, true), mask.given(2, onClickLabel, null)) { onClick() }

    /** `rememberScrollState()` in compiled form: a scroll state starting at 0. */
    @JvmStatic
    fun r(composer: Composer) = runIn(composer) { rememberScrollState() }

    /** `BorderStroke(width.dp, color)` (the app passes the packed colour first). */
    @JvmStatic
    fun a(color: Long, width: Int): androidx.compose.foundation.BorderStroke = androidx.compose.foundation.BorderStroke(width.dp, color(color))

    /** `modifier.background(color, shape)`, the colour packed. */
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
}
