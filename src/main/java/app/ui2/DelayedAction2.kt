/*
 * Jumps the grid instantly to item index enabled, suspending until applied.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun DelayedAction2(
    file: LazyGridState,
    enabled: Int
) {
    file.scrollToItem(enabled)
}
