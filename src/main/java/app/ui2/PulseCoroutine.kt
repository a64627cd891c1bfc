package app.ui2

import androidx.compose.foundation.lazy.LazyListState

class PulseCoroutine(
    private val target: LazyListState,
    private val count: Int
) {
    suspend fun pulseOnce() {
        target.f(0)
    }

    suspend fun pulseTwice() {
        target.f(0)
    }

    /**
     * Same as the other pulses, but with 1 instead of 0.
     */
    suspend fun pulseRight() {
        target.f(1)
    }

    suspend fun pulseCount() {
        target.k(count)
    }
}
