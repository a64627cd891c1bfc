/*
 * Applies the result of loading one feed page to the screen's Compose states. A result is dropped
 * unless its query still equals currentQueryState, so a response to a superseded query changes
 * nothing, not even the loading flag. On success the page's data array either replaces the item
 * list (reset) or is merged into it. The cursor, the has-more flag and the page count are then
 * taken from the optional meta object. On failure, only a first-page load reports the error.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Колбэк загрузки страницы ленты.
 */
class FeedPageLoadCallback(
    val query: String,
    val currentQueryState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val reset: Boolean,
    val page: Int,
    val errorState: MutableState<String>,
    val itemsState: MutableState<JSONArray>,
    val lastQueryState: MutableState<String>,
    val pageState: MutableIntState,
    val cursorState: MutableState<String>,
    val hasMoreState: MutableState<Boolean>,
    val pageCountState: MutableIntState,
) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        val latestQuery = currentQueryState.value
        if (query != latestQuery) return

        loadingState.value = false

        if (result.isSuccess) {
            // A null success value or one that is not a JSONObject throws here.
            val payload = result.getOrNull() as JSONObject
            val dataArray = payload.optJSONArray("data")
            if (dataArray == null) {
                // A missing data array leaves items, page, cursor and counts unchanged and only
                // sets the error text.
                errorState.value = "Сервер вернул ленту в неизвестном формате"
            } else {
                val merged = when {
                    // With reset, the merge starts from null, so the list holds only this page;
                    // otherwise the new items are merged into the current list.
                    reset -> UiHelpers.mergeUniqueItems(null, dataArray)
                    else -> UiHelpers.mergeUniqueItems(itemsState.value, dataArray)
                }
                itemsState.value = merged
                lastQueryState.value = query
                pageState.intValue = page

                val meta = payload.optJSONObject("meta")
                val nextCursor = meta?.optString("next_cursor") ?: ""
                // A non-blank next_cursor wins. Otherwise meta's cursor is used, defaulting to the
                // current one. With no meta at all, the cursor becomes empty.
                cursorState.value = if (!nextCursor.isBlank()) {
                    nextCursor
                } else {
                    meta?.optString("cursor", cursorState.value) ?: ""
                }

                var more = false
                if (meta != null) {
                    val pages = meta.optInt("pages", page)
                    more = page < pages
                    // When present, has_more overrides the page comparison: page 2 of 5 gives
                    // true, but has_more false turns it false. Without meta, more stays false.
                    more = meta.optBoolean("has_more", more)
                }
                hasMoreState.value = more

                // The "smart" feed with more to load gets Int.MAX_VALUE as an open-ended count.
                // Otherwise the count is meta's pages, never below the current page: pages 1 while
                // on page 3 gives 3.
                val targetPage = when {
                    query == "smart" && hasMoreState.value -> Int.MAX_VALUE
                    meta != null -> meta.optInt("pages", page).let { if (it < page) page else it }
                    else -> page
                }
                pageCountState.intValue = targetPage
            }
        }

        val error = result.exceptionOrNull()
        // A failure is written to errorState only for a first page.
        if (error != null && reset) {
            errorState.value = error.message ?: ""
        }
    }
}
