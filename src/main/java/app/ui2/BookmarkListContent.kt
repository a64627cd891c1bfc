/*
 * Builds the rows of a bookmarks screen inside a lazy list by being run with a LazyListScope as
 * its one argument. A header and a toggle row always come first, then a shop tab row if the page
 * value is not blank. The list state then picks the branch: tab 0 adds the editor, poll, an
 * optional list-content row and the feed, and any other tab adds a search field and then favorites
 * filtered by the query. The same MutableState objects are handed to many child contents, so they
 * all read and write one set of values.
 */
package app.ui2
import androidx.activity.compose.ManagedActivityResultLauncher

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui2.ResultMapper
import app.keys.KeySelector
import org.json.JSONObject
import shim.scoped
import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function1 so an instance can be passed wherever the lazy list's content lambda is
 * expected; it keeps only references to the caller's states.
 */
internal class BookmarkListContent(
    private val mode: Int,
    private val headerState: MutableState<Any?>,
    private val listState: MutableIntState,
    private val pendingState: MutableState<Any?>,
    private val favoritesState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val firmwareState: MutableState<Any?>,
    private val viewModel: RichTextEditorState,
    private val scope: CoroutineScope,
    private val flags: Int,
    private val onItemClick: () -> Unit,
    private val ownerState: MutableState<Any?>,
    private val primaryHandle: SnapshotStateList<Any?>,
    private val secondaryHandle: SnapshotStateList<Any?>,
    private val resultState: MutableState<Any?>,
    private val rangeState: MutableIntState,
    private val enabledState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val refreshState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val shopState: MutableState<Any?>,
    private val hintState: MutableState<Any?>,
    private val offsetState: MutableState<Any?>,
    private val countState: MutableIntState,
    private val titleState: MutableState<Any?>,
    private val editState: MutableState<Any?>,
    private val cursorState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingMoreState: MutableState<Any?>,
    private val animationState: MutableFloatState,
    private val selectedState: MutableState<Any?>,
    private val callbacks: ManagedActivityResultLauncher<Any?, Any?>,
    private val hiddenState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val query: MutableState<Any?>,
    private val menuState: MutableState<Any?>
) : Function1<Any?, Any?> {
    // The argument must be a LazyListScope or the cast throws; every path returns Unit.
    override fun invoke(value: Any?): Any? {
        value as LazyListScope
        // The header state is cast to hold a nullable JSONObject before it is handed to the header
        // content.
        value.item(content = scoped(ScreenContent(mode, 2, headerState as MutableState<JSONObject?>)))
        // This toggle row gets listState, the same value that picks between the two branches
        // below.
        value.item(content = scoped(ToggleRowContent(mode, 1, pendingState, favoritesState, pageState, firmwareState, listState)))
        // pageState must hold a String here, and the shop tab row depends on the isBlank check
        // of it.
        if (!(pageState.value as String).isBlank()) {
            value.item(content = ShopTabContent(19, firmwareState, pageState))
        }
        // The first tab shows the editor sections; the other one shows the filtered favorites.
        if (listState.intValue == 0) {
            value.item(content = DraftEditorContent(viewModel, mode, scope, flags, onItemClick, ownerState, primaryHandle, secondaryHandle, resultState, rangeState, enabledState, sortState, itemsState, dialogState, refreshState, detailState, shopState, hintState, offsetState, countState, pageState, headerState, titleState, editState, 1))
            value.item { PollContent(dialogState, detailState, offsetState, cursorState, primaryHandle, refreshState, secondaryHandle, shopState, hintState, errorState, countState, 1)(this) }
            // The list-content row is added only while there are items or more are loading; e.g.
            // an empty list with loadingMoreState true still adds it. itemsState must hold a List
            // and loadingMoreState a Boolean.
            if (!(itemsState.value as List<*>).isEmpty() || loadingMoreState.value as Boolean) {
                value.item(content = ContentCallbacks(itemsState, loadingMoreState, animationState, selectedState, 1))
            }
            // The feed row is added on tab 0 whatever the item count is.
            value.item(content = scoped(FeedItemContent(callbacks, hiddenState, loadingMoreState, animationState, selectedState, itemsState, pageState, firmwareState, expandedState, viewModel, mode, scope, flags, primaryHandle, secondaryHandle, selectionState, sortState, dialogState, refreshState, detailState, shopState, offsetState, countState, titleState, resultState, rangeState, ownerState, enabledState, pendingState, favoritesState, hintState)))
        } else {
            // The search field is bound to query, which also drives the filter below.
            value.item(content = ItemsList(5, query))
            // The default placeholder shows only while pending is true and no favorites array has
            // arrived yet.
            if ((pendingState.value as Boolean) && (favoritesState.value as JSONArray?) == null) {
                value.item(content = ShopTabContentDefault)
            } else {
                if ((favoritesState.value as JSONArray?) != null) {
                    if ((favoritesState.value as JSONArray?)!!.length() != 0) {
                        val length = (favoritesState.value as JSONArray?)!!.length()
                        // mapNotNull drops array entries that are not JSON objects, so [obj, 5,
                        // obj] becomes a list of two.
                        val list = (0 until length).mapNotNull { (favoritesState.value as JSONArray?)!!.optJSONObject(it) }
                        // An entry is kept when its "text" or its "group_name" passes contains
                        // against the query. A missing field is checked as an empty string.
                        val items = list.filter { object2 ->
                            object2.optStringOrFallback("text", "").contains(query.value as String, true) ||
                                object2.optStringOrFallback("group_name", "").contains(query.value as String, true)
                        }
                        // ResultMapper(8) is passed to KeySelector together with the filtered
                        // items.
                        val keyFactory = ResultMapper(8)
                        val size = items.size
                        // By the LazyListScope.items signature, the arguments after the count are
                        // the key function, the content type function and the row content.
                        value.items(size, KeySelector(14, keyFactory as (Any?) -> Any, items), ListIndexAccessor(items as ArrayList<*>, 8), BookmarkItemContent(items, viewModel, primaryHandle, secondaryHandle, ownerState, resultState, rangeState, enabledState, sortState, itemsState, dialogState, refreshState, detailState, shopState, countState, offsetState, pageState, listState, menuState))
                        // Returning here skips the empty-state row, so a non-empty array whose
                        // entries all fail the query shows no rows at all.
                        return Unit
                    }
                }
                // This row is reached when favorites is null and not pending, or when the array
                // has length 0.
                value.item(content = scoped(ShopTabContent(listState, 9)))
            }
        }
        return Unit
    }
}
