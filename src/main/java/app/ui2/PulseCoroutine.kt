package app.ui2

import androidx.compose.foundation.lazy.LazyListState

/**
 * A list's scroll pulses: R8's `f` and `k` on LazyListState are its two suspend scrolls, in the order
 * the class declares them (scrollToItem, then animateScrollToItem).
 */
class PulseCoroutine(
    private val target: LazyListState,
    private val count: Int
) {
    suspend fun pulseOnce() {
        target.scrollToItem(0)
    }

    suspend fun pulseTwice() {
        target.scrollToItem(0)
    }

    /**
     * Same as the other pulses, but with 1 instead of 0.
     */
    suspend fun pulseRight() {
        target.scrollToItem(1)
    }

    suspend fun pulseCount() {
        target.animateScrollToItem(count)
    }
}
