package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each run makes three calls in order: the catalog page for "home", the category filters with an
 * empty argument, then the cached "premium" request, whose result goes to ScreenBodyLambda.
 */
public final class PremiumScreenAction extends SuspendLambda implements Function2 {
    public final v0.b1_2 pageIndex;
    public final v0.b1_2 pageSize;
    public final v0.u0_2 catalogState;
    public final v0.u0_2 categoryState;
    public final v0.u0_2 sortState;
    public final v0.u0_2 filterState;
    public final v0.u0_2 searchState;
    public final v0.u0_2 ratingState;
    public final v0.b1_2 yearState;
    public final v0.u0_2 genreState;
    public final v0.u0_2 donationState;
    public final v0.b1_2 totalCount;
    public final v0.b1_2 filterCount;
    public final v0.u0_2 categoryList;
    public final v0.u0_2 chipState;
    public final v0.u0_2 chipTitle;
    public final v0.u0_2 chipSubtitle;
    public final v0.u0_2 modeState;
    public final v0.u0_2 tabState;
    public final v0.u0_2 countState;

    public PremiumScreenAction(v0.b1_2 pageIndex, v0.b1_2 pageSize,
                               v0.u0_2 catalogState, v0.u0_2 categoryState,
                               v0.u0_2 sortState, v0.u0_2 filterState,
                               v0.u0_2 searchState, v0.u0_2 ratingState,
                               v0.b1_2 yearState, v0.u0_2 genreState,
                               v0.u0_2 donationState, v0.b1_2 totalCount,
                               v0.b1_2 filterCount, v0.u0_2 categoryList,
                               v0.u0_2 chipState, v0.u0_2 chipTitle,
                               v0.u0_2 chipSubtitle, v0.u0_2 modeState,
                               v0.u0_2 tabState, v0.u0_2 countState,
                               Continuation continuation) {
        super(2, continuation);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.catalogState = catalogState;
        this.categoryState = categoryState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.ratingState = ratingState;
        this.yearState = yearState;
        this.genreState = genreState;
        this.donationState = donationState;
        this.totalCount = totalCount;
        this.filterCount = filterCount;
        this.categoryList = categoryList;
        this.chipState = chipState;
        this.chipTitle = chipTitle;
        this.chipSubtitle = chipSubtitle;
        this.modeState = modeState;
        this.tabState = tabState;
        this.countState = countState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies all twenty states into a new instance tied to the given continuation. value is
        // ignored.
        return new PremiumScreenAction(this.pageIndex, this.pageSize, this.catalogState,
                this.categoryState, this.sortState, this.filterState, this.searchState,
                this.ratingState, this.yearState, this.genreState, this.donationState,
                this.totalCount, this.filterCount, this.categoryList, this.chipState,
                this.chipTitle, this.chipSubtitle, this.modeState, this.tabState,
                this.countState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // invokeSuspend runs on that copy, never on this instance.
        PremiumScreenAction action = (PremiumScreenAction) this.create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        h.a.y(value);
        // "home" and false are fixed arguments, so this action always loads the same catalog view.
        UiHelpers.loadCatalogPage(this.pageIndex, this.pageSize, this.catalogState, this.categoryState,
                this.sortState, this.filterState, this.searchState, this.ratingState,
                this.yearState, this.genreState, this.donationState, this.totalCount,
                "home", false);
        UiHelpers.loadCategoryFilters(this.filterCount, this.categoryList, this.chipState,
                this.chipTitle, this.chipSubtitle, "");
        ApiClient client = AppState.getApi();
        // Calling the API endpoint for premium:
        String url = "premium";
        // ScreenBodyLambda receives many of the same state objects as the loaders above, so their
        // writes meet in shared state. The argument order differs from the field order and must
        // follow the ScreenBodyLambda constructor.
        ScreenBodyLambda body = new ScreenBodyLambda(this.modeState, this.chipState, this.tabState,
                this.searchState, this.pageIndex, this.categoryState, this.sortState,
                this.donationState, this.countState, this.categoryList, this.pageSize,
                this.catalogState, this.filterState, this.ratingState, this.yearState,
                this.genreState, this.totalCount);
        client.getCached(url, body);
        return Unit.INSTANCE;
    }
}
