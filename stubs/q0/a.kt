// Shim for the scrambled class q0.a, where R8 merged material icon files
// (androidx.compose.material.icons.filled.*Kt) and androidx.compose.foundation.lazy.LazyDslKt: only the members that built files use. The app
// inlines the icon getters, so it reads and writes the icons' cache fields itself.
package q0

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.given
import shim.runIn
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause

object a {
    /** The cache of Icons.Filled.Replay10 (`_replay10`): null until first built. */
    @JvmField
    var d: ImageVector? = null

    /** The cache of Icons.Filled.Visibility (`_visibility`): null until first built. */
    @JvmField
    var g: ImageVector? = null

    /**
     * LazyRow in compiled form. R8 dropped reverseLayout (always false) and left modifier, state,
     * contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
     * overscrollEffect and content; the `$default` mask keeps the original indices (bit 3,
     * reverseLayout, is always set), so bits 0, 1, 2, 4, 5, 6, 7, 8 stand for the eight slots.
     * The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Horizontal?,
        alignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        LazyRow(
            modifier = mask.given(0, modifier, null) ?: Modifier,
            state = mask.given(1, state, null) ?: rememberLazyListState(),
            contentPadding = mask.given(2, contentPadding, null) ?: PaddingValues(0.dp),
            reverseLayout = false,
            horizontalArrangement = mask.given(4, arrangement, null) ?: Arrangement.Start,
            verticalAlignment = mask.given(5, alignment, null) ?: Alignment.Top,
            flingBehavior = mask.given(6, flingBehavior, null) ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = mask.given(7, userScrollEnabled, true),
            overscrollEffect = if (mask and (1 shl 8) != 0) rememberOverscrollEffect() else overscrollEffect,
            content = { content(this) },
        )
    }

    /**
     * LazyColumn in compiled form, as [c] is LazyRow: R8 dropped reverseLayout (always false) and
     * left modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect and content; mask bits 0, 1, 2, 4, 5, 6, 7, 8
     * stand for the eight slots. The changed flags are not passed on.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?,
        alignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        LazyColumn(
            modifier = mask.given(0, modifier, null) ?: Modifier,
            state = mask.given(1, state, null) ?: rememberLazyListState(),
            contentPadding = mask.given(2, contentPadding, null) ?: PaddingValues(0.dp),
            reverseLayout = false,
            verticalArrangement = mask.given(4, arrangement, null) ?: Arrangement.Top,
            horizontalAlignment = mask.given(5, alignment, null) ?: Alignment.Start,
            flingBehavior = mask.given(6, flingBehavior, null) ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = mask.given(7, userScrollEnabled, true),
            overscrollEffect = if (mask and (1 shl 8) != 0) rememberOverscrollEffect() else overscrollEffect,
            content = { content(this) },
        )
    }

    /** Icons.Filled.Pause (SwitchContentLambda kind 6, «Пауза»). */
    @JvmStatic
    fun m(): ImageVector = Icons.Filled.Pause

    /** The icon of the TV library's category chips (ItemListContent): not named by the app, a placeholder. */
    @JvmStatic
    fun l(): ImageVector = shim.placeholderIcon("q0.a.l")

    /** Icons.Filled.ThumbDown: the dislike button's icon (PostSectionContent variant 2, "dislike"). */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.ThumbDown
}
