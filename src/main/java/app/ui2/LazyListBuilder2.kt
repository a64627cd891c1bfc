package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Content of a lazy list built from a JSON array: a column (kind 0), a row (kind 1),
 * or a column with header items and an empty placeholder (other kinds).
 */
class LazyListBuilder2(
    private val items: JSONArray,
    private val state: MutableState<*>,
    private val onClickCard: (Any?) -> Unit,
    private val kind: Int
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            // Keys must be unique within the list, or the lazy list throws.
            0 -> lazyListScope.items(items.length(), key = JsonItemKey(items, 1)) { i ->
                ItemsRenderer(items, state as MutableState<JSONObject?>, onClickCard, 0)(this, i)
            }
            1 -> lazyListScope.items(items.length(), key = JsonItemKey(items, 3)) { i ->
                ItemsRenderer(items, state as MutableState<JSONObject?>, onClickCard, 1)(this, i)
            }
            else -> {
                // Header and state rows are always emitted, so the list is never empty. The
                // placeholder is added only for an empty array, when the items call adds nothing.
                lazyListScope.item(content = UiHelpers.LIST_HEADER_ITEM)
                lazyListScope.item { StateItem(state) }
                if (items.length() == 0) {
                    lazyListScope.item(content = UiHelpers.EMPTY_LIST_NOTICE)
                }
                lazyListScope.items(items.length()) { i -> JsonEntryItem(items, onClickCard, i) }
            }
        }
    }
}
