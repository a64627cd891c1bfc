/*
 * Renders one entry of a paged draft list and drives further loading. Each item reads its JSON
 * object by index and shows it in a clickable card that hands that object to onOpen. It then
 * launches loadMoreDrafts with the shared paging state.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.json.JSONArray
import org.json.JSONObject

@Composable
fun LazyItemScope.DraftListItemsContent(
    index: Int,
    onOpen: (JSONObject) -> Unit,
    drafts: MutableState<JSONArray>,
    pageSize: Int,
    isLoadingMore: MutableState<Boolean>,
    page: MutableIntState,
    totalCount: MutableIntState,
    endReached: MutableState<Boolean>,
) {
    // optJSONObject returns null for an out-of-range index or a non-object entry. In that case an
    // empty JSONObject is used, so the card renders without fields instead of failing.
    val draft = drafts.value.optJSONObject(index) ?: JSONObject()
    DraftCard({ onOpen(draft) }, Modifier.fillMaxWidth()) {
        DraftCardContent(draft)
    }
    // Re-evaluated whenever the item position or the list size changes
    LaunchedEffect(index, drafts.value.length()) {
        loadMoreDrafts(index, drafts, pageSize, isLoadingMore, page, totalCount, endReached)
    }
}
