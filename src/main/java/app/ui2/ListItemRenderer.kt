/*
 * Adds one text row per JSON item to a lazy grid. Each row gets its focus requester, a key handler
 * and a focus callback. The handler and callback come from handleItemKey and focusItem, so the
 * rows share the grid state, the scope and the total count.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal fun LazyGridScope.ListItemRenderer(
    items: List<JSONObject>,
    onClick: (JSONObject) -> Unit,
    rows: List<FocusRequester>,
    total: Int,
    focusRequester: FocusRequester,
    onFocusChange: (Int) -> Unit,
    scope: CoroutineScope,
    gridState: LazyGridState
) {
    // The rows list needs at least as many entries as items, because each row looks up
    // rows[index].
    items(items.size) { index ->
        val item = items[index]
        ListTextRow(
            item,
            remember(onClick, item) { { onClick(item) } },
            Modifier.focusRequester(rows[index]),
            remember(index, total, focusRequester) { { event -> handleItemKey(event, focusRequester, index, total) } },
            remember(onFocusChange, index, scope, gridState) { { focusItem(onFocusChange, index, scope, gridState) } }
        )
    }
}
