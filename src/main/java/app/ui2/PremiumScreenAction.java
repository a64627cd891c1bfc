/*
 * Coroutine body that fills the premium screen. It starts a catalog page load for the "home"
 * section, loads category filters with an empty string, and then requests the premium endpoint
 * through the API client, handing the response to a ScreenBodyLambda built from the same states.
 * All twenty states belong to the calling composable and are shared, not copied, between this
 * action, each copy made by create and the response lambda. invokeSuspend makes its three calls in
 * order and returns Unit.INSTANCE without suspending.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class PremiumScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState pageIndex;
    public final MutableIntState pageSize;
    public final MutableState catalogState;
    public final MutableState categoryState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState searchState;
    public final MutableState ratingState;
    public final MutableIntState yearState;
    public final MutableState genreState;
    public final MutableState donationState;
    public final MutableIntState totalCount;
    public final MutableIntState filterCount;
    public final MutableState categoryList;
    public final MutableState chipState;
    public final MutableState chipTitle;
    public final MutableState chipSubtitle;
    public final MutableState modeState;
    public final MutableState tabState;
    public final MutableState countState;

    public PremiumScreenAction(MutableIntState pageIndex, MutableIntState pageSize,
                               MutableState catalogState, MutableState categoryState,
                               MutableState sortState, MutableState filterState,
                               MutableState searchState, MutableState ratingState,
                               MutableIntState yearState, MutableState genreState,
                               MutableState donationState, MutableIntState totalCount,
                               MutableIntState filterCount, MutableState categoryList,
                               MutableState chipState, MutableState chipTitle,
                               MutableState chipSubtitle, MutableState modeState,
                               MutableState tabState, MutableState countState,
                               Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair taken by invoke.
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
        // create builds a fresh instance over the same state objects and the new continuation, and
        // the value argument is not kept.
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
        // A failed Result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(value);
        // This runs first, with "home" and false as its last two arguments, so the catalog load
        // starts before the premium request is sent.
        UiHelpers.loadCatalogPage(this.pageIndex, this.pageSize, this.catalogState, this.categoryState,
                this.sortState, this.filterState, this.searchState, this.ratingState,
                this.yearState, this.genreState, this.donationState, this.totalCount,
                "home", false);
        // The filter load reuses chipState, which is also passed to the premium response lambda
        // below.
        UiHelpers.loadCategoryFilters(this.filterCount, this.categoryList, this.chipState,
                this.chipTitle, this.chipSubtitle, "");
        ApiClient client = AppState.getApi();
        // Calling the API endpoint for premium:
        String url = "premium";
        // The lambda gets a different order and subset of the states: it takes modeState, tabState
        // and countState, but not chipTitle, chipSubtitle or filterCount.
        ScreenBodyLambda body = new ScreenBodyLambda(this.modeState, this.chipState, this.tabState,
                this.searchState, this.pageIndex, this.categoryState, this.sortState,
                this.donationState, this.countState, this.categoryList, this.pageSize,
                this.catalogState, this.filterState, this.ratingState, this.yearState,
                this.genreState, this.totalCount);
        // This method returns as soon as getCached returns, and the premium response is handled
        // only inside the lambda.
        client.getCached(url, body);
        return Unit.INSTANCE;
    }
}
