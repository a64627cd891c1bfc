/*
 * Bundles the arguments for one of two composable bodies and draws that body when invoked. Each
 * public constructor fixes the mode and stores its arguments in shared, loosely typed slots. The
 * panel constructor keeps each argument in its same-named slot. The grid constructor reuses slots
 * for other roles. invoke then casts each slot back to the type its constructor took, so the mode
 * and the slot contents must stay in step.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

// contentType 0 draws the panel item, contentType 1 draws the grid inside BoxWithConstraints.
class BoxContent private constructor(
    val contentType: Int,
    val owner: Any?,
    val textState: MutableState<Any?>,
    val onClick: Any?,
    val requester: FocusRequester,
    val otherRequester: FocusRequester,
    val selectedState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val visibleState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val items: List<*>,
    val scope: CoroutineScope,
    val listState: Any?,
    val secondaryAction: Any?,
    val errorState: MutableState<Any?>,
    val handler: Any?,
    val layout: Any?,
    val extra: Any?,
) {
    /**
     * Panel form: fixes contentType 0 and stores every argument in its same-named slot. The
     * parameter types here are the ones the panel branch of invoke casts back to, so changing one
     * means changing that cast too.
     */
    constructor(
        owner: MessageFeed,
        textState: MutableState<Any?>,
        onClick: () -> Unit,
        requester: FocusRequester,
        otherRequester: FocusRequester,
        selectedState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        visibleState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        items: List<*>,
        scope: CoroutineScope,
        listState: LazyListState,
        secondaryAction: () -> Unit,
        errorState: MutableState<Any?>,
        handler: MutableState<Any?>,
        layout: MutableState<Any?>,
        extra: FocusRequester,
    ) : this(
        0,
        owner,
        textState,
        onClick,
        requester,
        otherRequester,
        selectedState,
        expandedState,
        visibleState,
        loadingState,
        items,
        scope,
        listState,
        secondaryAction,
        errorState,
        handler,
        layout,
        extra
    )

    /**
     * Grid form: fixes contentType 1 and moves several arguments into slots named for other roles.
     * gridState goes into owner, map into onClick, handler keeps the function, layout holds the
     * CatalogCategory, and the three MutableIntState values go into secondaryAction, extra and
     * listState.
     */
    constructor(
        gridState: LazyGridState,
        handler: Function1<*, *>,
        items: List<*>,
        requester: FocusRequester,
        layout: CatalogCategory,
        otherRequester: FocusRequester,
        map: Map<*, *>,
        scope: CoroutineScope,
        textState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        visibleState: MutableState<Any?>,
        secondaryAction: MutableIntState,
        extra: MutableIntState,
        listState: MutableIntState,
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(
        1,
        gridState,
        textState,
        map,
        requester,
        otherRequester,
        selectedState,
        expandedState,
        visibleState,
        loadingState,
        items,
        scope,
        listState,
        secondaryAction,
        errorState,
        handler,
        layout,
        extra
    )

    /**
     * The casts to function and MutableState types are unchecked because generics are erased. A
     * wrong slot value fails only where it is used. The receiver is ignored in the panel branch
     * and must be a BoxWithConstraintsScope in the grid branch, or its cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        // Only the private constructor's callers set contentType, and they pass only 0 or 1. Any
        // value other than 0 would take the grid path.
        when (contentType) {
            0 -> {
                // The Int overload of RoundedCornerShape takes a percent, so each corner is 28
                // percent of the size. The fill is the surface color at 72 percent opacity, and
                // the 1 dp outline border is at 18 percent.
                Surface(
                    shape = RoundedCornerShape(28),
                    color = MaterialTheme.colorScheme.surface.copy(alpha = 0.72f),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.18f)),
                ) {
                    // Each argument is cast back to the type the panel constructor received it as,
                    // in the same order.
                    PanelContent(
                        owner as MessageFeed,
                        textState,
                        onClick as () -> Unit,
                        requester,
                        otherRequester,
                        selectedState,
                        expandedState,
                        visibleState,
                        loadingState,
                        items,
                        scope,
                        listState as LazyListState,
                        secondaryAction as () -> Unit,
                        errorState,
                        handler as MutableState<Any?>,
                        layout as MutableState<Any?>,
                        extra as FocusRequester
                    )
                }
            }
            else -> {
                // These casts undo the slot swapping of the grid constructor: owner holds the grid
                // state, onClick the map, handler the message function and layout the category.
                val gridState = owner as LazyGridState
                val onMessage = handler as Function1<*, *>
                val feedLayout = layout as CatalogCategory
                val map = onClick as Map<*, *>
                val boxWithConstraintsScope = receiver as BoxWithConstraintsScope
                // One column per 145 dp of width, never fewer than one.
                val columnCount = max(1, (boxWithConstraintsScope.maxWidth.value / 145).toInt())
                // A width of 600 dp gives 600 / 145 = 4.1, so 4 columns, and a width of 100 dp
                // gives 0, raised to 1. The state holders and the three MutableIntState values are not
                // keys, so replacing only those reuses the content built earlier.
                val content = remember(onMessage, items, columnCount, requester, feedLayout, otherRequester, map, scope, gridState) {
                    // GridContent2 is the item-building lambda handed to the grid. The three
                    // MutableIntState slots are cast back from secondaryAction, extra and
                    // listState in the order GridContent2 expects.
                    GridContent2(
                        columnCount,
                        onMessage,
                        items,
                        map,
                        scope,
                        feedLayout,
                        requester,
                        otherRequester,
                        textState,
                        selectedState,
                        expandedState,
                        visibleState,
                        loadingState,
                        errorState,
                        secondaryAction as MutableIntState,
                        extra as MutableIntState,
                        listState as MutableIntState,
                        gridState
                    )
                }
                // The grid uses the same columnCount as the remember key, so a width change that
                // crosses a 145 dp step rebuilds both the content and the column layout together.
                // The grid adds 52 dp of padding after the last row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columnCount),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(bottom = 52.dp),
                    verticalArrangement = Arrangement.spacedBy(13.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = content
                )
            }
        }
    }
}
