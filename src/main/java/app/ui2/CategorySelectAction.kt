/*
 * Click handler that stores the chosen category, removes the CatalogCategory.HOME entry from
 * tabParams and asks AppHelpers.catalog to load that category's page with the screen's state
 * holders.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Selects a catalog category and loads its page.
 */
class CategorySelectAction(
    val category: String,
    val tabParams: MutableMap<Any?, Any?>,
    val categoryState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val sortState: MutableIntState,
    val filterState: MutableIntState,
    val pageState: MutableIntState,
    val searchQuery: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        categoryState.value = category
        tabParams.remove(CatalogCategory.HOME)
        // Example: "all" maps to "home", and "news" maps to "catalog?category=news", with the
        // category inserted as given.
        val page = if (category == "all") "home" else "catalog?category=$category"
        AppHelpers.catalog(loadingState, selectedState, sortState, filterState, pageState, searchQuery, errorState, resultState, page)
    }
}
