package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that loads the "home" catalog page into the given states.
 */
public final class HomeLoader implements Function0 {
    public final v0.b1_2 trending;
    // Selects which action this instance performs
    public final int variant;
    public final v0.b1_2 featured;
    public final v0.u0_2 titles;
    public final v0.u0_2 loading;
    public final v0.u0_2 error;
    public final v0.u0_2 query;
    public final v0.u0_2 filter;
    public final v0.u0_2 sort;
    public final v0.b1_2 page;
    public final v0.u0_2 total;
    public final v0.u0_2 lastUpdated;
    public final v0.b1_2 refreshing;

    public HomeLoader(v0.b1_2 featured, v0.b1_2 trending, v0.u0_2 titles, v0.u0_2 loading, v0.u0_2 error, v0.u0_2 query, v0.u0_2 filter, v0.u0_2 sort, v0.b1_2 page, v0.u0_2 total, v0.u0_2 lastUpdated, v0.b1_2 refreshing, int variant) {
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
        // Every variant value leads to the same loadCatalogPage call, with tag "home" and false as
        // the last argument.
        switch (variant) {
            case 0:
                UiHelpers.loadCatalogPage(this.featured, this.trending, this.titles, this.loading, this.error, this.query, this.filter, this.sort, this.page, this.total, this.lastUpdated, this.refreshing, "home", false);
                break;
            default:
                UiHelpers.loadCatalogPage(this.featured, this.trending, this.titles, this.loading, this.error, this.query, this.filter, this.sort, this.page, this.total, this.lastUpdated, this.refreshing, "home", false);
                break;
        }
        return Unit.INSTANCE;
    }
}
