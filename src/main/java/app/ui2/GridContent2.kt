/*
 * Builds the contents of a lazy grid: one cell per entry of the list in data, each drawn by
 * FeedItemsContent, and an optional footer cell after them. The constructor keeps its functions,
 * maps and states loosely typed and casts them to concrete types only when handing them on. A
 * state holding the wrong type therefore fails with a ClassCastException when the grid content is
 * built.
 */
package app.ui2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import shim.scopedIndexed

@Suppress("UNCHECKED_CAST")
internal class GridContent2(
    private val value: Int,
    private val show: Function1<*, *>,
    private val footer: List<*>,
    private val message: Map<*, *>,
    private val scope: CoroutineScope,
    private val handlerCtx: CatalogCategory,
    private val flag: FocusRequester,
    private val pad: FocusRequester,
    private val data: MutableState<Any?>,
    private val flag2: MutableState<Any?>,
    private val warning: MutableState<Any?>,
    private val text: MutableState<Any?>,
    private val mixer: MutableState<Any?>,
    private val volume: MutableState<Any?>,
    private val value2: MutableIntState,
    private val handler: MutableIntState,
    private val progress: MutableIntState,
    private val navigator: LazyGridState
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // data must hold a List, or this cast throws; its size is the number of feed cells.
        val size = (data.value as List<*>).size
        // Only an exact Boolean true shows the footer; null or any other value hides it.
        val more = text.value == true
        // Keys come from ItemKeys over the same data state that supplies the count.
        scope.items(
            count = size,
            key = ItemKeys(3, data),
            itemContent = scopedIndexed(FeedItemsContent(
                value, show as (MediaTitle) -> Unit, footer as List<FocusRequester>, message as Map<String, Any>, this.scope, handlerCtx, flag, pad,
                data as MutableState<List<MediaTitle>>, flag2 as MutableState<JSONObject?>, warning as MutableState<Set<Int>>,
                text as MutableState<Set<Int>>, mixer as MutableState<Set<Int>>, volume as MutableState<String>, value2, handler, progress, navigator
            ))
        )
        // Added after the items so the footer is always the last cell; its span comes from
        // ResultMapper(19).
        if (more) {
            scope.item(
                span = ResultMapper(19) as LazyGridItemSpanScope.() -> GridItemSpan,
                content = Components.gridFooter
            )
        }
    }
}
