/*
 * Handles picking a catalog category: it records the category, clears the search and resets the
 * filter to all. It then loads either premium items, or that category's filters and first catalog
 * page, through UiHelpers. All results land in the MutableStates passed in, which are shared with
 * those helpers.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CategoryNavigator(
    val category: String,
    val categoryState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val premiumState: MutableState<Any?>,
    val premiumFlag: MutableIntState,
    val pageState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val itemsState: MutableState<Any?>,
    val totalState: MutableState<Any?>,
    val visibleFlag: MutableIntState,
    val tabState: MutableState<Any?>,
    val tabIndexState: MutableState<Any?>,
    val tabFlag: MutableIntState,
    val sortState: MutableState<Any?>,
    val queryState: MutableState<Any?>,
    val pageIndexState: MutableState<Any?>,
    val pageFlag: MutableIntState,
    val pageLabelState: MutableState<Any?>,
    val pageLabelFlag: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        categoryState.value = category
        // Search and filter are reset before either load starts, so the helpers read an empty
        // search and the all filter.
        searchState.value = ""
        filterState.value = "all"
        val tribeName = UiHelpers.categorySlug(category)
        // The match is exact and case-sensitive; any other spelling takes the catalog path.
        if (category == "Premium") {
            errorState.value = null
            // Null and false both count as not premium, because only a value equal to true takes
            // this branch.
            if (premiumState.value as Boolean? == true) {
                UiHelpers.loadPremiumItems(
                    filterState,
                    searchState,
                    premiumFlag,
                    pageState,
                    loadingState,
                    itemsState,
                    totalState,
                    errorState,
                    "all"
                )
            } else {
                // Without premium, no request is made: loading is switched off and the list is
                // replaced with emptyList().
                UiHelpers.setBooleanState(pageState, false)
                itemsState.value = emptyList<MediaTitle>()
                loadingState.value = ""
            }
        } else {
            val tab = tabState
            val tabIndex = tabIndexState
            // Category filters are requested before the page load below, using the same slug.
            UiHelpers.loadCategoryFilters(
                visibleFlag,
                errorState,
                categoryState,
                tab,
                tabIndex,
                tribeName
            )
            // When the isBlank check on the slug fails, the catalog is queried with that slug.
            // Otherwise the home endpoint is loaded.
            val endpoint = if (!tribeName.isNullOrBlank()) "catalog?category=$tribeName" else "home"
            // For a slug of music the endpoint is catalog?category=music, and for a null or blank
            // slug it is home.
            UiHelpers.loadCatalogPage(
                premiumFlag,
                tabFlag,
                sortState,
                pageState,
                loadingState,
                queryState,
                searchState,
                pageIndexState,
                pageFlag,
                pageLabelState,
                itemsState,
                pageLabelFlag,
                endpoint,
                false
            )
        }
    }
}
