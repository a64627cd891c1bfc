// Shim for the scrambled class w.c_2, where R8 merged androidx.compose.foundation.layout.PaddingKt
// and other layout modifier facades, whose Dp-taking functions Java can't call by their mangled
// names: only the members that built files call.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import shim.runIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import shim.dp
import shim.given
import shim.scoped
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.Alignment

object c_2 {
    /** `modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)`. */
    @JvmStatic
    fun A(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = dp(horizontal), vertical = dp(vertical))

    /** `modifier.padding(horizontal, vertical)` (padding\$default): mask bit 0 leaves horizontal, bit 1 vertical at 0. */
    @JvmStatic
    fun B(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(if (mask and 1 != 0) 0f else horizontal), vertical = dp(if (mask and 2 != 0) 0f else vertical))

    /** `modifier.padding(all.dp)`. */
    @JvmStatic
    fun z(modifier: Modifier, all: Float): Modifier = modifier.padding(dp(all))

    /**
     * `modifier.padding(start, top, end, bottom)` (padding\$default): mask bit 0 start, 1 top,
     * 2 end, 3 bottom stands for a side left at 0.
     */
    @JvmStatic
    fun D(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = dp(if (mask and 1 != 0) 0f else start), top = dp(if (mask and 2 != 0) 0f else top),
            end = dp(if (mask and 4 != 0) 0f else end), bottom = dp(if (mask and 8 != 0) 0f else bottom),
        )

    /** `modifier.navigationBarsPadding()` (the callers pad bottom-aligned content with it). */
    @JvmStatic
    fun v(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** `modifier.imePadding()` (the chat's input panel rises with the keyboard). */
    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.imePadding()

    /** `modifier.statusBarsPadding()` (the callers pad top-aligned content with it). */
    @JvmStatic
    fun E(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** `Spacer(modifier)` in composer. */
    @JvmStatic
    fun g(modifier: Modifier, composer: Composer) = runIn(composer) { Spacer(modifier) }

    /** `padding.calculateStartPadding(direction)`, as the Dp's float. */
    @JvmStatic
    fun k(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateStartPadding(direction).value

    /** `padding.calculateEndPadding(direction)`, as the Dp's float. */
    @JvmStatic
    fun j(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateEndPadding(direction).value

    /**
     * `modifier.padding(start, top, end)` with the bottom left at 0 (padding\$default with R8's
     * bottom dropped; the TV section drawer's header row); the mask is the sides the app leaves out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun C(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        modifier.padding(start = dp(start), top = dp(top), end = dp(end))

    /**
     * FlowRow in compiled form (GiftSheetLambda kind 1, a profile's buttons): modifier, the two
     * arrangements, the items' vertical alignment, at most so many items a row and rows (mask bits 3 to 5).
     */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun c(
        modifier: Modifier, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, alignment: Alignment.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        FlowRow(modifier, horizontal, vertical, mask.given(3, alignment, null) ?: Alignment.Top,
            mask.given(4, maxItemsInEachRow, Int.MAX_VALUE), mask.given(5, maxLines, Int.MAX_VALUE), content = scoped(content))
    }
}
