/*
 * Lays out a horizontally scrolling row of fixed category labels and hands each label, together
 * with the full set of catalog, filter and paging state holders, to CategoryTab. The row itself
 * neither reads nor writes any of these states. Whatever selecting a tab does happens inside
 * CategoryTab, which receives the holders in the order listed here.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

@Composable
fun CategoryTabsRow(
    selectedCategory: MutableState<*>,
    catalogItems: MutableState<*>,
    isLoading: MutableState<*>,
    errorText: MutableState<*>,
    hasMore: MutableState<*>,
    searchQuery: MutableState<*>,
    page: MutableIntState,
    genre: MutableState<*>,
    country: MutableState<*>,
    year: MutableState<*>,
    genreIndex: MutableIntState,
    sortOrder: MutableState<*>,
    status: MutableState<*>,
    countryIndex: MutableIntState,
    minRating: MutableState<*>,
    maxRating: MutableState<*>,
    onlyNew: MutableState<*>,
    yearIndex: MutableIntState,
    isRefreshing: MutableState<*>,
    requestVersion: MutableIntState,
) {
    LazyRow(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(10.dp, 2.dp, 10.dp, 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The list is rebuilt on each run of the row's content lambda, and its order is the
        // on-screen order. Each string is passed to CategoryTab verbatim, so editing a label
        // changes what CategoryTab receives.
        val tabs = listOf("Все", "Дорамы", "Лакорны", "Фильмы", "Аниме", "Premium")
        // Without a key, items are identified by position, so reordering the list moves per-item
        // state to a different tab.
        items(tabs) { label ->
            CategoryTab(
                label, selectedCategory, catalogItems, isLoading, errorText, hasMore, searchQuery, page, genre,
                country, year, genreIndex, sortOrder, status, countryIndex, minRating, maxRating, onlyNew, yearIndex,
                isRefreshing, requestVersion,
            )
        }
    }
}
