/*
 * Coroutine body that loads title data into caller-owned MutableStates. Mode 0 hands everything to
 * UiHelpers.loadCatalog with two empty string arguments. Mode 1 builds a titles URL from the
 * item's id and requests it through the API client, with a CategoryListCallback that receives the
 * same eight states plus the item. Neither path suspends, and invokeSuspend returns Unit.INSTANCE
 * right after starting its work.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

/**
 * One class holds two loaders, chosen by mode. In mode 0, payload is an extra state passed to
 * UiHelpers.loadCatalog (the premium catalog with the default filters). In mode 1, payload is the
 * MediaTitle whose titles are requested.
 */
public final class TitlesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState titleState;
    public final MutableState pageState;
    public final MutableState countState;
    public final MutableState listState;
    public final MutableState flagState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState retryState;
    /**
     * mode is fixed by the constructor that ran, and create, invoke and invokeSuspend all branch on it. payload's
     * runtime type must match mode, or the casts in those methods throw.
     */
    public final int mode;
    public final Object payload;

    /**
     * Mode 0 constructor: activeState is stored in payload and later reaches loadCatalog after the
     * other eight states.
     */
    public TitlesLoader(MutableState titleState, MutableState pageState, MutableState countState,
                        MutableState listState, MutableState flagState, MutableState errorState,
                        MutableState loadingState, MutableState retryState, MutableState activeState,
                        Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair taken by invoke.
        super(2, continuation);
        this.mode = 0;
        this.titleState = titleState;
        this.pageState = pageState;
        this.countState = countState;
        this.listState = listState;
        this.flagState = flagState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.retryState = retryState;
        this.payload = activeState;
    }

    /**
     * Mode 1 constructor: the MediaTitle comes first, which is how overload resolution tells it
     * apart from the all-state constructor.
     */
    public TitlesLoader(MediaTitle item, MutableState titleState, MutableState pageState,
                        MutableState countState, MutableState listState, MutableState flagState,
                        MutableState errorState, MutableState loadingState,
                        MutableState retryState, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.titleState = titleState;
        this.pageState = pageState;
        this.countState = countState;
        this.listState = listState;
        this.flagState = flagState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.retryState = retryState;
        this.payload = item;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies keep the same state references and payload and take the new continuation, and the
        // value argument is not kept.
        switch (this.mode) {
            case 0:
                MutableState payload = (MutableState) this.payload;
                return new TitlesLoader(this.titleState, this.pageState, this.countState, this.listState,
                        this.flagState, this.errorState, this.loadingState, this.retryState, payload, continuation);
            default:
                MediaTitle item = (MediaTitle) this.payload;
                return new TitlesLoader(item, this.titleState, this.pageState, this.countState, this.listState,
                        this.flagState, this.errorState, this.loadingState, this.retryState, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                // invoke runs invokeSuspend on the new instance from create, never on this one, and always returns
                // Unit.INSTANCE.
                TitlesLoader loader = (TitlesLoader) this.create((CoroutineScope) value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            default:
                // Mode 1 follows the same create-then-run path as mode 0.
                loader = (TitlesLoader) this.create((CoroutineScope) value, (Continuation) continuation);
                unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Both branches rethrow a failed Result before doing any work.
                ResultKt.throwOnFailure(value);
                // The state order here matches the mode 0 constructor, with payload as the ninth
                // argument, followed by two empty strings.
                UiHelpers.loadCatalog(this.titleState, this.pageState, this.countState, this.listState, this.flagState, this.errorState, this.loadingState, this.retryState, (MutableState) this.payload, "", "");
                return unit;
            default:
                ResultKt.throwOnFailure(value);
                // The API client is fetched from AppState on each run rather than stored in the
                // instance.
                ApiClient client = AppState.getApi();
                MediaTitle item = (MediaTitle) this.payload;
                // Calling the API endpoint for titles:
                String url = o0.f_2.g("titles/", item.id);
                // The callback receives the item between countState and listState, plus the
                // constant 4 as its last argument.
                CategoryListCallback callback = new CategoryListCallback(this.titleState, this.pageState, this.countState, item, this.listState, this.flagState, this.errorState, this.loadingState, this.retryState, 4);
                // This method returns Unit.INSTANCE as soon as getCached returns.
                client.getCached(url, callback);
                return unit;
        }
    }
}
