// Stand-in for Compose foundation's LazyLayoutItemAnimator (internal in Compose 1.13), under the
// invented name that the app's copies of its item-animation pieces use (app/actions/SlotTable.kt,
// app/actions/SwitchInvoker.kt kind 0): the node that draws the animated items, redrawn when an
// item's layer changes.
package app.actions

import androidx.compose.ui.node.DrawModifierNode

class FeedHost {
    @JvmField var pending: DrawModifierNode? = null
}
