// Shim for the scrambled class w.i_2 = androidx.compose.foundation.layout.Arrangement, whose
// Dp-taking spacedBy Java can't call by its mangled name: only the members that built files call.
package w

import androidx.compose.foundation.layout.Arrangement
import shim.dp

object i_2 {
    /** `Arrangement.spacedBy(space.dp)`. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))

    /**
     * A kept field of Arrangement, here End (which of Center, SpaceBetween, SpaceEvenly and End `b`
     * is, is not settled from its uses: a footer row with one button, SeriesPostsContent's card).
     */
    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    /**
     * Another kept field of Arrangement, here SpaceEvenly (not settled from its one use: the four
     * direction buttons of a 2048 board, DirectionPickerItem, across the full width).
     */
    @JvmField
    val e: Arrangement.Horizontal = Arrangement.SpaceEvenly

    /** A kept field of Arrangement, here Center: the row of a list's «Загружаем ещё» spinner and label (ScreenContentLambda kind 23). */
    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.Center
}
