package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray

// The keys and rows of LazyListBuilder2's lists over a JSON array.

/**
 * The key of entry i of [items] (LazyListBuilder2 kind 0 with [kind] 1, a series' posts; kind 1
 * with 3, the series): its "id", or its position where it has none, so keys stay unique.
 */
class JsonItemKey(val items: JSONArray, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = items.optJSONObject(index)?.opt("id") ?: "#$index"
}

/** The status row of LazyListBuilder2's other kind: [state]'s text, when it holds one. */
@Composable
fun LazyItemScope.StateItem(state: MutableState<*>) {
    val text = state.value as? String
    if (!text.isNullOrBlank()) Text(text, Modifier.padding(16.dp))
}

/** Entry [index] of [items] in LazyListBuilder2's other kind: its title (or name); a tap hands it to [onClick]. */
@Composable
fun LazyItemScope.JsonEntryItem(items: JSONArray, onClick: (Any?) -> Unit, index: Int) {
    val entry = items.optJSONObject(index) ?: return
    Text(
        entry.optString("title").ifEmpty { entry.optString("name") },
        Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(16.dp),
    )
}
