package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

// The rows of CollectionScreenContent's list modes (no constructor of modes 0, 1, 2 and 4 has a
// caller in the first commit) and mode 3's reload of the profile.

/**
 * After a saved profile edit (CollectionScreenContent mode 3): `me` loaded again into [profile]
 * and its name into [name]; a failure's message goes to [status].
 */
@Suppress("UNCHECKED_CAST")
fun refreshProfile(profile: Any?, name: Any?, status: MutableState<String>) {
    AppState.api.get("me") { result ->
        result.onSuccess {
            val me = it.optJSONObject("data")
            (profile as MutableState<Any?>).value = me
            (name as MutableState<Any?>).value = me?.optString("name").orEmpty()
        }
        result.onFailure { status.value = it.message ?: "" }
    }
}

/** Mode 0's heading: the collection's name. */
@Composable
fun CollectionHeader(collection: MutableState<*>) {
    Text(collection.value as String? ?: "", fontWeight = FontWeight.Bold, fontSize = 20.sp)
}

@Composable
fun EmptyCollectionNotice() = Text("Здесь пока пусто", Modifier.padding(vertical = 22.dp))

/** The collection's entry at [index]; a tap hands its title to [onOpen]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun CollectionItemRow(index: Int, onOpen: Any?, onRemove: Any?, onMove: Any?, entries: MutableState<JSONArray?>, collection: Any?) {
    TitleRow(entries.value?.optJSONObject(index) ?: JSONObject(), onOpen as (Any?) -> Unit)
}

@Composable
fun ListLoadingIndicator() = CircularProgressIndicator(Modifier.padding(16.dp))

/** Mode 1's heading. */
@Composable
fun ResultsHeader() = Text("Поиск", fontWeight = FontWeight.Bold, fontSize = 20.sp)

@Composable
fun ResultsEmptyHint() = Text("Введите запрос", Modifier.padding(vertical = 22.dp))

/** A search result; a tap hands its title to [onOpen]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ResultItem(
    item: JSONObject, onOpen: Any?, loading: MutableState<Boolean>, query: MutableState<String>, page: Any?,
    results: MutableState<List<JSONObject>>, pages: Any?, extra: Any?,
) {
    TitleRow(item, onOpen as (Any?) -> Unit)
}

/** «Показать ещё»: the next page of the results (the loader keyed on [page] requests it), offered while pages remain. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LoadMoreItem(
    query: MutableState<String>, loading: MutableState<Boolean>, results: MutableState<List<JSONObject>>, page: Any?,
    pages: Any?, extra: Any?,
) {
    val current = page as MutableIntState
    OutlinedButton(CounterAction(current, 1) as () -> Unit, Modifier.fillMaxWidth(),
        enabled = !loading.value && current.intValue < (pages as MutableIntState).intValue) { Text("Показать ещё") }
}

@Composable
fun ResultsLoadingIndicator() = CircularProgressIndicator(Modifier.padding(16.dp))

/** Mode 2's heading. */
@Composable
fun GridHeader() = Text("Подборка", fontWeight = FontWeight.Bold, fontSize = 20.sp)

@Composable
fun PageInfoItem(page: MutableIntState) = Text("Страница ${page.intValue}")

@Suppress("UNUSED_PARAMETER")
@Composable
fun EmptyPageNotice(page: MutableIntState) = Text("На этой странице пусто", Modifier.padding(vertical = 22.dp))

/** Two entries side by side; a tap puts the entry's title into [selected]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun GridRow(
    row: List<Int>, entries: JSONArray, page: MutableIntState, selected: MutableState<*>, second: MutableState<*>,
    fourth: Any?, fifth: Any?, seventh: Any?,
) {
    Row(Modifier.fillMaxWidth()) {
        for (i in row) Row(Modifier.weight(1f)) {
            TitleRow(entries.optJSONObject(i) ?: JSONObject()) { (selected as MutableState<Any?>).value = it }
        }
    }
}

/** Mode 4's heading. */
@Composable
fun ItemsHeader() = Text("Подборка", fontWeight = FontWeight.Bold, fontSize = 20.sp)

@Suppress("UNUSED_PARAMETER")
@Composable
fun EmptyItemsNotice(first: MutableState<*>, second: MutableState<*>) = Text("Здесь пока пусто", Modifier.padding(vertical = 22.dp))

/** The entry at [index]; a tap hands its title to [onOpen]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun ItemCard(index: Int, entries: JSONArray, onOpen: Any?, sixth: Any?, context: Any?, seventh: Any?) {
    TitleRow(entries.optJSONObject(index) ?: JSONObject(), onOpen as (Any?) -> Unit)
}
