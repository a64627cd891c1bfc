/*
 * Applies the outcome of one page request to shared list state. The loading flag is cleared first
 * on any result. On success the response's "data" array is merged into items, and the page and
 * page count come from "meta". On failure only the error message is stored. The mode decides which
 * container items must hold and how the page count defaults when "meta" or "pages" is missing.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles the result of a paged request and updates the list state.
 *
 * Mode 0 appends the new "data" entries to a [JSONArray], mode 1 merges them into a list of
 * [JSONObject] without duplicate ids, and any other mode appends them to a copy of the current array.
 */
class PageLoadHandler3(
    val loading: MutableState<Boolean>,
    val page: Int,
    val items: MutableState<Any?>,
    val currentPage: MutableIntState,
    val totalPages: MutableIntState,
    val error: MutableState<String>,
    val mode: Int,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        loading.value = false
        result.onSuccess { json ->
            when (mode) {
                0 -> {
                    val merged = JSONArray()
                    // A null items value or a missing "data" array is treated as empty, so this
                    // mode never throws on absent fields.
                    val existing = items.value as JSONArray? ?: JSONArray()
                    val data = json.optJSONArray("data") ?: JSONArray()
                    for (i in 0 until existing.length()) {
                        merged.put(existing.opt(i))
                    }
                    for (i in 0 until data.length()) {
                        merged.put(data.opt(i))
                    }
                    items.value = merged
                    currentPage.intValue = page
                    val meta = json.optJSONObject("meta")
                    // If "meta" or its "pages" field is missing, the previous total is kept.
                    totalPages.intValue =
                        if (meta != null) meta.optInt("pages", totalPages.intValue) else totalPages.intValue
                }
                1 -> {
                    val data = json.optJSONArray("data")
                    val length = data?.length() ?: 0
                    val fetched = ArrayList<JSONObject>(length)
                    for (i in 0 until length) {
                        // Entries that are not objects become empty JSONObjects, whose id reads as
                        // 0.
                        fetched.add(data!!.optJSONObject(i) ?: JSONObject())
                    }
                    // The first page replaces the list, later pages are appended to it
                    @Suppress("UNCHECKED_CAST")
                    val combined = (if (page == 1) emptyList() else items.value as List<JSONObject>) + fetched
                    // Deduplication keeps the first occurrence of each id, so an item already
                    // listed wins over a fetched one with the same id. Example: existing ids [1,2]
                    // plus fetched [2,3] gives [1,2,3]. All entries without an id share id 0, so
                    // only the first of them survives.
                    val seenIds = HashSet<Int>()
                    val unique = ArrayList<JSONObject>()
                    for (item in combined) {
                        if (seenIds.add(item.optInt("id"))) {
                            unique.add(item)
                        }
                    }
                    items.value = unique
                    currentPage.intValue = page
                    val meta = json.optJSONObject("meta")
                    // The page count defaults to 1 when "meta" or "pages" is missing.
                    totalPages.intValue = meta?.optInt("pages", 1) ?: 1
                }
                else -> {
                    // The current array is copied by serialising and reparsing, so the stored
                    // array is never changed in place. items must hold a non-null JSONArray here,
                    // or the cast throws.
                    val merged = JSONArray((items.value as JSONArray).toString())
                    val data = json.optJSONArray("data") ?: JSONArray()
                    for (i in 0 until data.length()) {
                        merged.put(data.opt(i))
                    }
                    items.value = merged
                    currentPage.intValue = page
                    val meta = json.optJSONObject("meta")
                    // The page count defaults to the requested page. For example, page 3 without
                    // "meta" records 3 pages.
                    totalPages.intValue = meta?.optInt("pages", page) ?: page
                }
            }
        }
        // A failure leaves items and both page counters untouched.
        result.onFailure { error.value = it.message ?: "" }
    }
}
