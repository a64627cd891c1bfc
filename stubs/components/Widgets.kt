// Shim for the invented name components.Widgets, where R8 merged foundation's LazyDslKt (LazyRow)
// with material icon getters: only the members that built files call.
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import shim.given
import shim.packed
import shim.runIn

object Widgets {
    /**
     * LazyRow in compiled form. R8 dropped reverseLayout and overscrollEffect; mask bit i still
     * stands for the i-th parameter of LazyRow: 0 modifier, 1 state, 2 contentPadding,
     * 3 reverseLayout, 4 horizontalArrangement, 5 verticalAlignment, 6 flingBehavior,
     * 7 userScrollEnabled, 8 overscrollEffect, 9 content.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: (Any?) -> Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val listContent = content as LazyListScope.() -> Unit
        if (mask and (1 shl 1) == 0 && state != null) {
            LazyRow(
                modifier = mask.given(0, modifier, null) ?: Modifier,
                state = state,
                contentPadding = mask.given(2, contentPadding, null) ?: PaddingValues(0.dp),
                horizontalArrangement = mask.given(4, horizontalArrangement, null) ?: Arrangement.Start,
                verticalAlignment = mask.given(5, verticalAlignment, null) ?: Alignment.Top,
                userScrollEnabled = mask.given(7, userScrollEnabled, true),
                content = listContent,
            )
        } else {
            LazyRow(
                modifier = mask.given(0, modifier, null) ?: Modifier,
                contentPadding = mask.given(2, contentPadding, null) ?: PaddingValues(0.dp),
                horizontalArrangement = mask.given(4, horizontalArrangement, null) ?: Arrangement.Start,
                verticalAlignment = mask.given(5, verticalAlignment, null) ?: Alignment.Top,
                userScrollEnabled = mask.given(7, userScrollEnabled, true),
                content = listContent,
            )
        }
    }

    /** Icons.Filled.ThumbDown (the app's "dislike" feedback icon). */
    @JvmStatic
    fun thumbDown(): ImageVector = Icons.Filled.ThumbDown

    /** The colour of a series post's number badge (PublicationContent): the accent at 13 %, as on the series card. */
    @JvmStatic
    val badgeColor: Long = packed(app.ui2.ColorTokens.accent.copy(alpha = 0.13f))
}
