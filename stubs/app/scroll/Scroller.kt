// Stand-in for foundation's ContentInViewNode (androidx.compose.foundation.gestures), under the
// invented name app.scroll.Scroller that the app's copy of its bring-into-view animation step uses
// (app/ui/UiLambda.kt tag 21): the node keeps these two private in Compose 1.13, so only the two
// values the step reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import androidx.compose.foundation.gestures.ScrollingLogic

internal class Scroller(
    /** Whether scrolling runs against the layout direction. */
    @JvmField val reverseDirection: Boolean,
    /** The scrollable's logic, which converts between deltas and offsets. */
    @JvmField val scrollLogic: ScrollingLogic,
)
