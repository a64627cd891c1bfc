package app.ui2

/**
 * Selects a catalog category and loads its page.
 */
class CategorySelectAction(
    val category: String,
    val tabParams: MutableMap<Any?, Any?>,
    val categoryState: v0.u0_2<Any?>,
    val loadingState: v0.u0_2<Any?>,
    val selectedState: v0.u0_2<Any?>,
    val sortState: v0.b1_2,
    val filterState: v0.b1_2,
    val pageState: v0.b1_2,
    val searchQuery: v0.u0_2<Any?>,
    val errorState: v0.u0_2<Any?>,
    val resultState: v0.u0_2<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        categoryState.value = category
        tabParams.remove(CatalogCategory.HOME)
        // "all" maps to the home page. Any other value is placed after category=, e.g. "shoes"
        // gives catalog?category=shoes.
        val page = if (category == "all") "home" else "catalog?category=$category"
        EditorParser.loadPage(loadingState, selectedState, sortState, filterState, pageState, searchQuery, errorState, resultState, page, 512)
    }
}
