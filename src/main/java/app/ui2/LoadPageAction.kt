/*
 * Applies a paged list response to screen state, but only if the active query key still matches
 * the one the request was made for. On success it replaces or extends the item list, dropping
 * duplicates by item key, and records the query, page, total pages, next cursor and whether more
 * pages remain. On failure it stores the error message.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

class LoadPageAction(
    val expectedKey: String,
    val keyState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val replace: Boolean,
    val existingItems: JSONArray,
    val page: Int,
    val itemsState: MutableState<JSONArray?>,
    val queryState: MutableState<String?>,
    val pageState: MutableIntState,
    val totalPagesState: MutableIntState,
    val cursorState: MutableState<String?>,
    val hasMoreState: MutableState<Boolean?>,
    val errorState: MutableState<String?>
) : kotlin.jvm.functions.Function1<Result<JSONObject>, Unit> {
    operator override fun invoke(result: Result<JSONObject>) {
        // A stale response, e.g. for "cats" after the key became "dogs", leaves all state
        // untouched, loading included.
        if (keyState.value != expectedKey) {
            return
        }
        loadingState.value = false
        if (result.isSuccess) {
            val response = result.getOrThrow()
            val data = response.optJSONArray("data") ?: JSONArray()
            // Existing items are copied through their JSON text, so merging never modifies
            // existingItems.
            val merged = if (replace) JSONArray() else JSONArray(existingItems.toString())
            // Keys of the items already listed, so each new item is appended only once
            val existingKeys = (0 until merged.length()).mapNotNull { index ->
                merged.optJSONObject(index)?.let(AppHelpers::itemKey)
            }.toMutableSet<String?>()
            (0 until data.length()).forEach { index ->
                val item = data.optJSONObject(index)
                if (item != null && existingKeys.add(AppHelpers.itemKey(item))) {
                    merged.put(item)
                }
            }
            itemsState.value = merged
            queryState.value = expectedKey
            pageState.intValue = page
            val meta = response.optJSONObject("meta")
            // Without meta or a pages value the current page counts as the last, e.g. page 3 gives
            // 3 total pages and so no more pages below.
            totalPagesState.intValue = meta?.optInt("pages", page) ?: page
            // A non-blank next_cursor wins, else cursor, else an empty string when meta is absent.
            cursorState.value = meta?.let { UiHelpers.optStringOrFallback(it, "next_cursor", "") }
                ?.takeIf { it.isNotBlank() }
                ?: meta?.let { UiHelpers.optStringOrFallback(it, "cursor", "") }
                ?: ""
            // For the "smart" key, has_more decides, defaulting to whether this page returned
            // items; without meta it is false.
            hasMoreState.value = if (keyState.value == "smart") {
                meta?.optBoolean("has_more", data.length() > 0) ?: false
            } else {
                page < totalPagesState.intValue
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            errorState.value = error.message ?: ""
        }
    }
}
