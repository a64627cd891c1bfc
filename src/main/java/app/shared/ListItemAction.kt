package app.shared

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls [listState] on [scope] until item [index] is at the top (kind 1: the description block
 * of PollItemContent, as it gains focus).
 */
class ListItemAction(
    val scope: CoroutineScope,
    val listState: LazyListState,
    val index: Int,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.animateScrollToItem(index) }
    }
}
