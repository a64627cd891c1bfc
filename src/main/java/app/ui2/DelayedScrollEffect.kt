/*
 * Provides two list helpers. One asks for the next wall page once the shown index comes near the
 * end of the loaded array. The other waits briefly, then moves focus to a saved or first item.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import org.json.JSONArray
import kotlinx.coroutines.delay

// Loads the next page once the visible index gets within three items of the end.
internal fun LoadMoreEffect(index: Int, items: MutableState<JSONArray>, id: Int, loading: MutableState<Boolean>, page: MutableIntState, total: MutableIntState, error: MutableState<String?>) {
    // The check uses length minus three. With 20 loaded items, index 17 or higher loads the next
    // page. With an empty array, any index does.
    if (index >= items.value.length() - 3) {
        AppHelpers.loadWallPage(id, items, loading, page, total, error)
    }
}

private suspend fun DelayedScrollEffect(indexByKey: Map<CatalogCategory, Int>, key: CatalogCategory, focusRequesters: List<FocusRequester>, items: State<List<*>>, hasScrolledToInitialIndex: MutableState<Boolean>) {
    if (items.value.isEmpty()) return
    // If the flag is set, focus goes to the first item. Otherwise it goes to the index stored for
    // this key, and the function stops quietly when none is stored.
    val index = if (hasScrolledToInitialIndex.value) 0 else indexByKey[key] ?: return
    delay(90)
    // The clamp keeps a stale stored index inside the current list.
    focusRequesters.getOrNull(index.coerceIn(0, items.value.lastIndex))?.requestFocus()
    // The flag is cleared only after focus is requested.
    if (hasScrolledToInitialIndex.value) hasScrolledToInitialIndex.value = false
}
