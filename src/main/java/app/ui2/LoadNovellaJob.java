/*
 * Coroutine body that sends two API requests through AppState.getApi().get. The first asks for the
 * novella novellaId and hands the answer to CommentResultHandler with readerId and the page and
 * chapter states. The second asks for readerId's bookmark and hands the answer to StateUpdater2
 * kind 21 with bookmarkState. It has no suspension point, so invokeSuspend finishes in one pass
 * and returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

/**
 * Requests a novella and the reader's saved bookmark, handing each response
 * to a handler that writes it into its state slots.
 */
public final class LoadNovellaJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int novellaId;
    public final int readerId;
    public final MutableState pageState;
    public final MutableState chapterState;
    public final MutableState bookmarkState;

    /**
     * The parameter named limit is stored in readerId. The two ints come before the continuation
     * and the three states follow it, in the order the fields list them.
     */
    public LoadNovellaJob(
        final int novellaId,
        final int limit,
        final Continuation completion,
        final MutableState state2,
        final MutableState state,
        final MutableState bookmarkState
    ) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.novellaId = novellaId;
        this.readerId = limit;
        this.pageState = state2;
        this.chapterState = state;
        this.bookmarkState = bookmarkState;
    }

    /**
     * Builds a fresh job with the same ids and states for the new completion. The value argument
     * is not read.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final LoadNovellaJob s = new LoadNovellaJob(
            novellaId,
            readerId,
            completion,
            this.pageState,
            this.chapterState,
            this.bookmarkState
        );
        return s;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each call runs on a new instance from create and leaves this one's fields as they are.
        final LoadNovellaJob s = (LoadNovellaJob) create((CoroutineScope) p1, (Continuation) p2);
        final Unit u = Unit.INSTANCE;
        s.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any request is sent.
        ResultKt.throwOnFailure(result);
        final int readerId = this.readerId;
        // The novella path comes from o0.f_2.g with "premium/novellas/" and novellaId. The
        // bookmark request follows in the same pass without waiting for this handler.
        AppState.getApi().get(
            o0.f_2.g("premium/novellas/", novellaId),
            new CommentResultHandler(readerId, pageState, chapterState)
        );
        AppState.getApi().get(o0.f_2.f(readerId, "premium/reader/", "/bookmark"), new StateUpdater2(21, bookmarkState));
        return Unit.INSTANCE;
    }
}
