/*
 * Checks a LazyListState against a JSONArray held in a MutableState and returns, depending on
 * variant, either a Boolean or a Set of String keys. Both variants read visibleItemsInfo and the
 * state's value on each call, so the result follows the current layout and data. A null array is
 * treated as empty.
 */
package app.ui2

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * [variant] 0 tells whether the list is scrolled near its end,
 * any other value returns keys of the visible posts.
 */
class PostKeysSupplier(
    val listState: LazyListState,
    val itemsState: MutableState<*>,
    val variant: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val items = itemsState.value as JSONArray?
                var nearEnd = false
                var length: Int
                if (items != null) {
                    length = items.length()
                } else {
                    length = 0
                }
                if (length > 0) {
                    val lastVisible = (listState.layoutInfo.visibleItemsInfo as List<*>).lastOrNull() as LazyListItemInfo?
                    val index = if (lastVisible != null) lastVisible.index else 0
                    // The threshold is five below the size. With 20 items, a last visible index of
                    // 15 gives true and 14 gives false. With no visible items the index is 0, so
                    // arrays of five or fewer items still return true.
                    length -= 5
                    if (index >= length) {
                        nearEnd = true
                    }
                }
                return nearEnd
            }

            else -> {
                var items = itemsState.value as JSONArray?
                if (items == null) {
                    items = JSONArray()
                }
                val visible = listState.layoutInfo.visibleItemsInfo as Iterable<*>
                val keys = ArrayList<String>()
                for (element in visible) {
                    val info = element as LazyListItemInfo
                    // List positions are one ahead of array positions. Visible index 0 reads array
                    // index -1, which optJSONObject returns as null, so that item yields no key.
                    var entry: JSONObject? = items.optJSONObject(info.index - 1)
                    var key: String? = null
                    if (entry != null) {
                        // A missing item_type counts as post. Title entries keep the type title
                        // but take id and author from title_data when it is present.
                        val type = entry.optString("item_type", "post")
                        if (type == "title") {
                            val titleData = entry.optJSONObject("title_data")
                            if (titleData != null) {
                                entry = titleData
                            }
                        }
                        val id = entry.optInt("id")
                        if (id > 0) {
                            val author = entry.optJSONObject("author")
                            // Type, id and author id are joined by colons, with author id 0 when
                            // there is no author, for example post:42:7 or title:3:0. Entries
                            // whose id is 0 or below get no key.
                            key = type + ":" + id + ":" + (if (author != null) author.optInt("id") else 0)
                        }
                    }
                    if (key != null) {
                        keys.add(key)
                    }
                }
                // toSet collapses duplicate keys, so two visible entries with the same key count
                // once.
                return keys.toSet()
            }
        }
    }
}
