/*
 * A zero-argument action that reloads the home catalog. It passes its twelve state holders to
 * UiHelpers.loadCatalogPage, with the section name home and false as the final flag. Both switch
 * branches make the identical call, so the variant stored at construction does not change what
 * happens.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class HomeLoader implements Function0 {
    public final MutableIntState trending;
    // Selects which action this instance performs
    public final int variant;
    public final MutableIntState featured;
    public final MutableState titles;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState query;
    public final MutableState filter;
    public final MutableState sort;
    public final MutableIntState page;
    public final MutableState total;
    public final MutableState lastUpdated;
    public final MutableIntState refreshing;

    /**
     * The parameter order matches the order loadCatalogPage receives them, with featured first.
     * Swapping two states of the same type would still compile but would send values to the wrong
     * slots.
     */
    public HomeLoader(MutableIntState featured, MutableIntState trending, MutableState titles, MutableState loading, MutableState error, MutableState query, MutableState filter, MutableState sort, MutableIntState page, MutableState total, MutableState lastUpdated, MutableIntState refreshing, int variant) {
        this.variant = variant;
        this.featured = featured;
        this.trending = trending;
        this.titles = titles;
        this.loading = loading;
        this.error = error;
        this.query = query;
        this.filter = filter;
        this.sort = sort;
        this.page = page;
        this.total = total;
        this.lastUpdated = lastUpdated;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                UiHelpers.loadCatalogPage(this.featured, this.trending, this.titles, this.loading, this.error, this.query, this.filter, this.sort, this.page, this.total, this.lastUpdated, this.refreshing, "home", false);
                break;
            default:
                UiHelpers.loadCatalogPage(this.featured, this.trending, this.titles, this.loading, this.error, this.query, this.filter, this.sort, this.page, this.total, this.lastUpdated, this.refreshing, "home", false);
                break;
        }
        // Always returns Unit, and any result from loadCatalogPage is not used here.
        return Unit.INSTANCE;
    }
}
