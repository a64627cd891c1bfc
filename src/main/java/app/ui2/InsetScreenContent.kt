/*
 * Renders a screen body inside a PaddingValues inset and shows one of three states. When
 * titleState holds true it shows only UiHelpers.ProvideAppLocals. Otherwise a non-blank errorText
 * shows UiHelpers.ErrorState wired to onRetry. Otherwise a full-size LazyColumn is filled by a
 * LazyColumnContent built from the remaining holders. The holders are shared with the caller, so
 * the values the caller sets decide which state the next recomposition shows.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

internal class InsetScreenContent(
    private val dataState: MutableState<*>,
    private val item: MediaTitle,
    private val selectedTab: MutableState<*>,
    private val sortOrder: MutableState<*>,
    private val filterState: MutableState<*>,
    private val searchQuery: MutableState<*>,
    private val scrollState: MutableState<*>,
    private val refreshing: MutableState<*>,
    private val expanded: MutableState<*>,
    private val listener: MutableIntState,
    private val userState: MutableState<*>,
    private val countState: MutableState<*>,
    private val errorFlag: MutableState<*>,
    private val pageIndex: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val onItemClick: (Any?) -> Unit,
    private val columns: Int,
    private val titleState: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val onRetry: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(inset: PaddingValues) {
        val isActive = titleState.value
        if (isActive) {
            Box(modifier = Modifier.padding(inset)) {
                UiHelpers.ProvideAppLocals()
            }
            return
        }
        if (!errorText.value.isBlank()) {
            Box(modifier = Modifier.padding(inset)) {
                val titleText = errorText.value
                UiHelpers.ErrorState(
                    title = "Карточка не загрузилась",
                    message = titleText,
                    onRetry = onRetry
                )
            }
            return
        }
        val cardModifier = Modifier.padding(inset).fillMaxSize()
        // The keys are the holder objects, onItemClick and columns, not the values inside the
        // holders. The content lambda is rebuilt only when a holder or callback is swapped or the
        // column count changes, and a new value inside a holder keeps the same lambda. titleState,
        // errorText and onRetry are not keys because the list content never receives them.
        val lazyContent = remember(
            dataState,
            item,
            selectedTab,
            sortOrder,
            filterState,
            searchQuery,
            scrollState,
            refreshing,
            expanded,
            listener,
            userState,
            countState,
            errorFlag,
            pageIndex,
            selectionState,
            onItemClick,
            columns
        ) {
            LazyColumnContent(
                columns,
                onItemClick,
                item,
                dataState,
                sortOrder,
                filterState,
                selectedTab,
                userState,
                countState,
                errorFlag,
                pageIndex,
                selectionState,
                searchQuery,
                scrollState,
                refreshing,
                expanded,
                listener
            )
        }
        // The 90 dp bottom content padding lies inside the scrolling area, on top of the inset, so
        // the last row can scroll 90 dp clear of the list's bottom edge.
        LazyColumn(
            modifier = cardModifier,
            contentPadding = PaddingValues(bottom = 90.dp),
            content = lazyContent
        )
    }
}
