/*
 * Fills a lazy grid with exactly twelve GridItem cells. Each gets the same gridCapacity and its
 * index, 0 to 11.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope

class GridContent(
    val gridCapacity: Float,
) : (LazyGridScope) -> Unit {
    override fun invoke(invoke: LazyGridScope) {
        invoke.items(count = 12) { index ->
            GridItem(gridCapacity, index)
        }
    }
}
