/*
 * Coroutine body that fetches the next page of a paged list when enabled, using Compose state
 * objects shared with the screen that launched it. create copies the job with a new continuation,
 * and invoke builds such a copy and runs invokeSuspend on it directly. invokeSuspend checks the
 * enabled flag and the page counters. It then either sends a request with a PageLoadHandler3 as
 * callback or hands off to UiHelpers.loadBlacklistPage, asking for page + 1. No branch returns a
 * suspension marker, so invokeSuspend finishes its work before invoke returns.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

// Loads the next page when enabled: mode 0 pages a user's wall, mode 1 pages a text query.
public final class WallLoadPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * mode is fixed by whichever constructor ran, and it selects the branch in create, invoke and
     * invokeSuspend.
     */
    public final int mode;
    public final MutableIntState page;
    public final MutableIntState pageCount;
    public final State enabled;
    /**
     * source holds a JSONObject in mode 0 and a String in mode 1.
     */
    public final MutableState source;
    /**
     * In mode 0 the request is skipped while loading is true, and loading is set to true before a
     * request is sent.
     */
    public final MutableState loading;
    public final MutableState extraState;
    public final MutableState items;

    /**
     * Mode 0 takes enabled, source, loading, page, pageCount, items, extraState. The mode-1
     * constructor uses a different order, so create must call the matching one.
     */
    public WallLoadPageJob(State state, MutableState mutableState2, MutableState mutableState22, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState23, MutableState mutableState24, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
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

    /**
     * Mode 1 order: enabled, page, pageCount, source, loading, extraState, items.
     */
    public WallLoadPageJob(State state, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState2, MutableState mutableState22, MutableIntState mutableIntState3, MutableState mutableState23, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.enabled = state;
        this.page = mutableIntState;
        this.pageCount = mutableIntState2;
        this.source = mutableState2;
        this.loading = mutableState22;
        // In mode 1 extraState holds a MutableIntState. It is cast back when the job is copied and when a
        // page is loaded.
        this.extraState = mutableIntState3;
        this.items = mutableState23;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        MutableState mutableState2 = this.loading;
        MutableState mutableState22 = this.source;
        MutableIntState mutableIntState = this.page;
        MutableIntState mutableIntState2 = this.pageCount;
        MutableState mutableState23 = this.items;
        State state = this.enabled;
        switch (i) {
            case 0:
                MutableState mutableState24 = this.extraState;
                // Fields go back in the mode-0 constructor's order, where source comes before
                // loading.
                return new WallLoadPageJob(state, mutableState22, mutableState2, mutableIntState, mutableIntState2, mutableState23, mutableState24, continuation);
            default:
                return new WallLoadPageJob(state, mutableIntState, mutableIntState2, mutableState22, mutableState2, (MutableIntState) this.extraState, mutableState23, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // The fresh copy runs with Unit as its resumed value, and the default branch does
                // exactly the same.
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
                // Rethrows if the job was resumed with a failure instead of Unit.
                ResultKt.throwOnFailure(obj);
                if (((Boolean) this.enabled.getValue()).booleanValue()) {
                    JSONObject jSONObject = (JSONObject) this.source.getValue();
                    // Without a source object there is no user id, so nothing is requested.
                    if (jSONObject == null) {
                        return Unit.INSTANCE;
                    }
                    // A missing "id" yields 0.
                    int iOptInt = jSONObject.optInt("id");
                    MutableState mutableState2 = this.loading;
                    // Example: loading false, page 2 of 5, so loading becomes true and
                    // "users/<id>/wall?page=3" is requested. At page 5 of 5, or while loading is
                    // true, nothing happens.
                    if (!((Boolean) mutableState2.getValue()).booleanValue() && this.page.getIntValue() < this.pageCount.getIntValue()) {
                        mutableState2.setValue(Boolean.TRUE);
                        int value = this.page.getIntValue() + 1;
                        // The handler gets the requested page number and the shared states. Mode 0
                        // passes extraState as a plain MutableState.
                        AppState.getApi().get("users/" + iOptInt + "/wall?page=" + value, new PageLoadHandler3(mutableState2, value, this.items, this.page, this.pageCount, this.extraState, 0));
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Mode 1 loads only once a first page exists (page > 0), while pages remain, and
                // when source is blank. Example: page 1 of 3 with source "" loads page 2; the same
                // counters with source "cats" do nothing.
                if (((Boolean) this.enabled.getValue()).booleanValue() && this.page.getIntValue() > 0 && this.page.getIntValue() < this.pageCount.getIntValue() && StringsKt.isBlank((String) this.source.getValue())) {
                    UiHelpers.loadBlacklistPage(this.loading, this.source, (MutableIntState) this.extraState, this.items, this.page, this.pageCount, this.page.getIntValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
