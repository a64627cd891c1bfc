/*
 * Adapts seven untyped slots to one of five behaviours, fixed by the constructor that built the
 * instance. Modes 0, 1, 2 and 4 treat the argument as a LazyListScope and emit list items, while
 * mode 3 treats it as a Result<JSONObject> and writes state. Each secondary constructor maps its
 * parameters onto the slots in its own order, so what a slot holds depends on the mode. invoke
 * casts each slot back to the type its mode expects.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the lazy list content of a screen for the selected mode; mode 3 instead handles
 * the result of a profile update.
 */
@Suppress("UNCHECKED_CAST")
class CollectionScreenContent private constructor(
    val mode: Int,
    val first: MutableState<*>,
    val second: MutableState<*>,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : (Any?) -> Unit {

    /**
     * Builds mode 4, which invoke reaches through its else branch: the JSONArray goes into the
     * fourth slot and is read there as the entries.
     */
    constructor(
        fourth: JSONArray,
        first: MutableState<*>,
        second: MutableState<*>,
        third: Function1<*, *>,
        sixth: Function1<*, *>,
        fifth: Context,
        seventh: MutableIntState,
    ) : this(4, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Builds mode 2: the JSONArray fills the third slot and the page counter fills the sixth.
     */
    constructor(
        third: JSONArray,
        sixth: MutableIntState,
        first: MutableState<*>,
        second: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        seventh: MutableState<*>,
    ) : this(2, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Builds mode 0: the second slot must hold a MutableState<JSONArray?> and the fifth a
     * MutableState<Boolean>, or the casts in invoke throw.
     */
    constructor(
        first: MutableState<*>,
        second: MutableState<*>,
        third: Function1<*, *>,
        sixth: Function1<*, *>,
        seventh: Function1<*, *>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
    ) : this(0, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Builds mode 1: the first slot must hold a MutableState<List<JSONObject>>, the second a
     * MutableState<String> and the fourth a MutableState<Boolean>.
     */
    constructor(
        first: MutableState<*>,
        second: MutableState<*>,
        third: Function1<*, *>,
        fourth: MutableState<*>,
        fifth: MutableIntState,
        sixth: MutableIntState,
        seventh: MutableIntState,
    ) : this(1, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Builds mode 3. The parameters are not listed in slot order: the fifth parameter lands in the
     * third slot, which mode 3 clears as a string state.
     */
    constructor(
        first: MutableState<*>,
        second: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        third: MutableState<*>,
        sixth: MutableState<*>,
        seventh: MutableState<*>,
    ) : this(3, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Every cast is unchecked, so an argument or slot of the wrong type for the mode fails with
     * ClassCastException when invoke runs.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val scope = arg as LazyListScope
                val entries = second as MutableState<JSONArray?>
                val loadingMore = fifth as MutableState<Boolean>
                scope.item { CollectionHeader(first) }
                val current = entries.value
                // A null array means nothing is loaded yet, so the empty notice appears only for a
                // loaded array of length 0.
                if (current != null && current.length() == 0) {
                    scope.item { EmptyCollectionNotice() }
                }
                // optInt returns 0 for a missing id. The index fallback is used only when the
                // array is null or the entry is not an object.
                scope.items(
                    count = entries.value?.length() ?: 0,
                    key = { index -> entries.value?.optJSONObject(index)?.optInt("id") ?: index },
                ) { index ->
                    CollectionItemRow(index, third, sixth, seventh, entries, fourth)
                }
                if (loadingMore.value) {
                    scope.item { ListLoadingIndicator() }
                }
            }
            1 -> {
                val scope = arg as LazyListScope
                val results = first as MutableState<List<JSONObject>>
                val query = second as MutableState<String>
                val loading = fourth as MutableState<Boolean>
                scope.item { ResultsHeader() }
                // The hint needs both an empty result list and a blank query. A non-blank query
                // with no results shows no hint.
                if (results.value.isEmpty() && query.value.isBlank()) {
                    scope.item { ResultsEmptyHint() }
                }
                scope.items(results.value, key = { it.optInt("id") }) { item ->
                    ResultItem(item, third, loading, query, fifth, results, sixth, seventh)
                }
                // The load-more item is added for any non-blank query, whatever the number of
                // results.
                if (!query.value.isBlank()) {
                    scope.item { LoadMoreItem(query, loading, results, fifth, sixth, seventh) }
                }
                if (loading.value) {
                    scope.item { ResultsLoadingIndicator() }
                }
            }
            2 -> {
                val scope = arg as LazyListScope
                val entries = third as JSONArray
                val page = sixth as MutableIntState
                scope.item { GridHeader() }
                scope.item { PageInfoItem(page) }
                if (entries.length() == 0) {
                    scope.item { EmptyPageNotice(page) }
                }
                // Entries are shown two per row
                val rows = (0 until entries.length()).toList().chunked(2)
                // Each row is a list of indices. With 5 entries the rows are [0,1], [2,3] and [4],
                // so the last row can hold a single index.
                scope.items(rows) { row ->
                    GridRow(row, entries, page, first, second, fourth, fifth, seventh)
                }
            }
            3 -> {
                // The busy flag in the first slot is cleared before the outcome is examined, so it
                // resets on both success and failure.
                val result = arg as Result<JSONObject>
                (first as MutableState<Boolean>).value = false
                val status = second as MutableState<String>
                // On success the status gets a fixed message and three string states are emptied.
                // Then refreshProfile is called with the sixth and seventh slots.
                result.onSuccess {
                    status.value = "\u041f\u0440\u043e\u0444\u0438\u043b\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0451\u043d"
                    (fourth as MutableState<String>).value = ""
                    (fifth as MutableState<String>).value = ""
                    (third as MutableState<String>).value = ""
                    refreshProfile(sixth, seventh, status)
                }
                // A failure without a message leaves the status as an empty string.
                result.onFailure { status.value = it.message ?: "" }
            }
            else -> {
                val scope = arg as LazyListScope
                val entries = fourth as JSONArray
                scope.item { ItemsHeader() }
                if (entries.length() == 0) {
                    scope.item { EmptyItemsNotice(first, second) }
                }
                // These items get no key, so they are identified by position.
                scope.items(entries.length()) { index ->
                    ItemCard(index, entries, third, sixth, fifth, seventh)
                }
            }
        }
    }
}
