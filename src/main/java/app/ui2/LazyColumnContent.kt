/*
 * Fills a lazy list with exactly two items: a header built from listState and postsState, and a
 * footer that receives every constructor value. itemCount is not used to emit items here; it is
 * only handed to NewsFooter, so any per-item rendering happens inside the footer.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

class LazyColumnContent(
    val itemCount: Int,
    val onItemClick: (Any?) -> Unit,
    val listState: MediaTitle,
    val postsState: MutableState<*>,
    val selectedState: MutableState<*>,
    val loadingState: MutableState<*>,
    val errorState: MutableState<*>,
    val refreshState: MutableState<*>,
    val selectState: MutableState<*>,
    val openState: MutableState<*>,
    val shareState: MutableState<*>,
    val dismissState: MutableState<*>,
    val footerState: MutableState<*>,
    val loadMoreState: MutableState<*>,
    val retryState: MutableState<*>,
    val backState: MutableState<*>,
    val theme: MutableIntState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The header reads only the list state and the posts state.
        lazyListScope.item { NewsListHeader(listState, postsState) }
        lazyListScope.item {
            // postsState is passed near the end, after backState, in a different order from the
            // constructor.
            NewsFooter(
                itemCount, onItemClick, listState, selectedState, loadingState, errorState,
                refreshState, selectState, openState, shareState, dismissState, footerState,
                loadMoreState, retryState, backState, postsState, theme
            )
        }
    }
}
