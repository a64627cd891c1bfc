package app.ui2

class CategoryNavigator(
    val category: String,
    val categoryState: v0.u0_2,
    val searchState: v0.u0_2,
    val filterState: v0.u0_2,
    val errorState: v0.u0_2,
    val premiumState: v0.u0_2,
    val premiumFlag: v0.b1_2,
    val pageState: v0.u0_2,
    val loadingState: v0.u0_2,
    val itemsState: v0.u0_2,
    val totalState: v0.u0_2,
    val visibleFlag: v0.b1_2,
    val tabState: v0.u0_2,
    val tabIndexState: v0.u0_2,
    val tabFlag: v0.b1_2,
    val sortState: v0.u0_2,
    val queryState: v0.u0_2,
    val pageIndexState: v0.u0_2,
    val pageFlag: v0.b1_2,
    val pageLabelState: v0.u0_2,
    val pageLabelFlag: v0.b1_2,
) : Function0<Unit> {
    override fun invoke() {
        // Category, search and filter are reset before either branch runs. The states handed to
        // the loaders therefore hold "" and "all", not the previous query.
        categoryState.setValue(category)
        searchState.setValue("")
        filterState.setValue("all")
        val tribeName = UiHelpers.categorySlug(category)
        // This is an exact, case-sensitive match on "Premium".
        if (category == "Premium") {
            errorState.setValue(null)
            // A null premium state counts as not premium.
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
                    "all",
                    1024
                )
            } else {
                // Without premium, no request is made: loading is switched off and the list is
                // replaced with pb.s_2.a_2.
                UiHelpers.setLoading(pageState, false)
                itemsState.setValue(pb.s_2.a_2)
                loadingState.setValue("")
            }
        } else {
            val tab = tabState
            val tabIndex = tabIndexState
            UiHelpers.selectCategory(
                visibleFlag,
                errorState,
                categoryState,
                tab,
                tabIndex,
                tribeName
            )
            // When the kc.i_2.i0 check on the slug fails, the catalog is queried with that slug.
            // Otherwise the home endpoint is loaded.
            val endpoint = if (!kc.i_2.i0(tribeName)) "catalog?category=$tribeName" else "home"
            UiHelpers.loadCatalog(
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
