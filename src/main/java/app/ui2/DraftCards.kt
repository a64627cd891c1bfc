package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/** A draft's card in the composer's drafts (DraftListItemsContent, the composer's drafts tab): a tap hands it to [onClick]. */
@Composable
fun DraftCard(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    Surface(onClick, modifier, shape = RoundedCornerShape(18.dp), tonalElevation = 2.dp, content = content)
}

/** What a draft's card shows: its text, three lines at most. */
@Composable
fun DraftCardContent(draft: JSONObject) {
    Text(draft.optString("text"), Modifier.padding(16.dp), maxLines = 3)
}

/**
 * The drafts' next page, once the row [index] is the last one shown (DraftListItemsContent):
 * `feed/drafts?page=N&per_page=[pageSize]` appended to [drafts], [page] advanced, [totalCount] from
 * `meta.total`, [endReached] once a page comes back short; [isLoadingMore] while it loads.
 */
fun loadMoreDrafts(
    index: Int, drafts: MutableState<JSONArray>, pageSize: Int, isLoadingMore: MutableState<Boolean>,
    page: MutableIntState, totalCount: MutableIntState, endReached: MutableState<Boolean>,
) {
    if (index < drafts.value.length() - 1 || endReached.value || isLoadingMore.value) return
    isLoadingMore.value = true
    AppState.api.get("feed/drafts?page=${page.intValue + 1}&per_page=$pageSize") { result ->
        isLoadingMore.value = false
        result.onSuccess {
            val next = it.optJSONArray("data") ?: JSONArray()
            val merged = JSONArray()
            for (i in 0 until drafts.value.length()) merged.put(drafts.value.get(i))
            for (i in 0 until next.length()) merged.put(next.get(i))
            drafts.value = merged
            page.intValue = page.intValue + 1
            totalCount.intValue = it.optJSONObject("meta")?.optInt("total", merged.length()) ?: merged.length()
            endReached.value = next.length() < pageSize
        }
    }
}
