package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Loads the next page when enabled: mode 0 pages a user's wall, mode 1 pages a text query.
public final class WallLoadPageJob extends SuspendLambda implements Function2 {
    public final int mode;
    public final v0.b1_2 page;
    public final v0.b1_2 pageCount;
    public final v0.j2_2 enabled;
    public final v0.u0_2 source;
    public final v0.u0_2 loading;
    public final v0.u0_2 extraState;
    public final v0.u0_2 items;

    /**
     * Mode 0 takes enabled, source, loading, page, pageCount, items, extraState. The mode-1
     * constructor uses a different order, so create must call the matching one.
     */
    public WallLoadPageJob(v0.j2_2 state, v0.u0_2 mutableState2, v0.u0_2 mutableState22, v0.b1_2 mutableIntState, v0.b1_2 mutableIntState2, v0.u0_2 mutableState23, v0.u0_2 mutableState24, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.enabled = state;
        this.source = mutableState2;
        this.loading = mutableState22;
        this.page = mutableIntState;
        this.pageCount = mutableIntState2;
        this.items = mutableState23;
        this.extraState = mutableState24;
    }

    public WallLoadPageJob(v0.j2_2 state, v0.b1_2 mutableIntState, v0.b1_2 mutableIntState2, v0.u0_2 mutableState2, v0.u0_2 mutableState22, v0.b1_2 mutableIntState3, v0.u0_2 mutableState23, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.enabled = state;
        this.page = mutableIntState;
        this.pageCount = mutableIntState2;
        this.source = mutableState2;
        this.loading = mutableState22;
        // In mode 1 extraState holds a v0.b1_2. It is cast back when the job is copied and when a
        // page is loaded.
        this.extraState = mutableIntState3;
        this.items = mutableState23;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        v0.u0_2 mutableState2 = this.loading;
        v0.u0_2 mutableState22 = this.source;
        v0.b1_2 mutableIntState = this.page;
        v0.b1_2 mutableIntState2 = this.pageCount;
        v0.u0_2 mutableState23 = this.items;
        v0.j2_2 state = this.enabled;
        switch (i) {
            case 0:
                v0.u0_2 mutableState24 = this.extraState;
                return new WallLoadPageJob(state, mutableState22, mutableState2, mutableIntState, mutableIntState2, mutableState23, mutableState24, continuation);
            default:
                return new WallLoadPageJob(state, mutableIntState, mutableIntState2, mutableState22, mutableState2, (v0.b1_2) this.extraState, mutableState23, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                WallLoadPageJob wallLoadPageJob = (WallLoadPageJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                wallLoadPageJob.invokeSuspend(unit);
                return unit;
            default:
                WallLoadPageJob wallLoadPageJob2 = (WallLoadPageJob) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                wallLoadPageJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                h.a.y(obj);
                // Paging happens only while enabled. A null source means there is nothing to page
                // yet.
                if (((Boolean) this.enabled.getValue()).booleanValue()) {
                    JSONObject jSONObject = (JSONObject) this.source.getValue();
                    if (jSONObject == null) {
                        return Unit.INSTANCE;
                    }
                    int iOptInt = jSONObject.optInt("id");
                    v0.u0_2 mutableState2 = this.loading;
                    // The loading flag stops a second request from starting while one is in
                    // flight. The page < pageCount check stops paging after the last page.
                    if (!((Boolean) mutableState2.getValue()).booleanValue() && this.page.g() < this.pageCount.g()) {
                        // The flag is set before the request is issued, so a rerun during the
                        // request sees it.
                        mutableState2.setValue(Boolean.TRUE);
                        // For example, on page 2 of 5 this requests page 3.
                        int value = this.page.g() + 1;
                        AppState.getApi().get("users/" + iOptInt + "/wall?page=" + value, new PageLoadHandler3(mutableState2, value, this.items, this.page, this.pageCount, this.extraState, 0));
                    }
                }
                return Unit.INSTANCE;
            default:
                h.a.y(obj);
                // Mode 1 also needs page > 0, so it only continues a query whose first page has
                // already loaded.
                if (((Boolean) this.enabled.getValue()).booleanValue() && this.page.g() > 0 && this.page.g() < this.pageCount.g() && kc.i_2.i0((String) this.source.getValue())) {
                    UiHelpers.loadBlacklistPage(this.loading, this.source, (v0.b1_2) this.extraState, this.items, this.page, this.pageCount, this.page.g() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
