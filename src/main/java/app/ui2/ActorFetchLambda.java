/*
 * Runs one actor load as a coroutine body, with the phase fixed at construction. Phase 0 loads
 * comments, 1 fetches the actor through the API, 2 loads a novella and any other phase loads a
 * feed, each using actorId, store and target. invoke copies the lambda through create and runs
 * invokeSuspend on the copy. invokeSuspend has no suspension point, so every phase returns Unit
 * right after starting its load.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ActorFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; 0, 1 and 2 have their own cases and
     * any other value takes the default.
     */
    public final int phase;
    public final int actorId;
    public final MutableState store;
    public final MutableState target;
    /**
     * resultType becomes phase; super(2, ...) marks the lambda as taking two arguments, the scope
     * and the continuation.
     */
    public ActorFetchLambda(int actorId, int resultType, Continuation continuation, MutableState store, MutableState target) {
        super(2, continuation);
        this.phase = resultType;
        this.actorId = actorId; this.store = store; this.target = target;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies this lambda for a new continuation, keeping actorId, store and target; a phase
        // outside 0 to 2 becomes 3, which also takes the default branch.
        switch (this.phase) {
            case 0: {
                MutableState target = this.target;
                return new ActorFetchLambda(this.actorId, 0, continuation, this.store, target);
            }
            case 1: {
                MutableState target = this.target;
                return new ActorFetchLambda(this.actorId, 1, continuation, this.store, target);
            }
            case 2: {
                MutableState target = this.target;
                return new ActorFetchLambda(this.actorId, 2, continuation, this.store, target);
            }
            default: {
                MutableState target = this.target;
                return new ActorFetchLambda(this.actorId, 3, continuation, this.store, target);
            }
        }
    }
    @Override
    public final Object invoke(Object o0, Object o1) {
        int feedIndex = this.phase;
        CoroutineScope scope = (CoroutineScope) o0;
        Continuation continuation = (Continuation) o1;
        switch (feedIndex) {
            case 0: {
                ActorFetchLambda lambda = (ActorFetchLambda) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ActorFetchLambda lambda = (ActorFetchLambda) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ActorFetchLambda lambda = (ActorFetchLambda) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActorFetchLambda lambda = (ActorFetchLambda) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        int feedId;
        Object obj = result;
        int feedIndex = this.phase;
        Unit unit = Unit.INSTANCE;
        MutableState target = this.target;
        MutableState store = this.store;
        feedId = actorId;
        switch (feedIndex) {
            case 0: {
                // Rethrows when the incoming result is a failure, so no load starts on a failed
                // resume.
                ResultKt.throwOnFailure(obj);
                UiHelpers.loadComments2(feedId, store, target);
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // The path comes from o0.f_2.g applied to "actors/" and the id; the reply goes to
                // a ResponseHandler built with 21 and the same two states.
                app.ui2.AppState.getApi().get(o0.f_2.g("actors/", feedId), new ResponseHandler(21, store, target));
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                app.ui2.AppHelpers.loadNovella(feedId, store, target);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                app.ui2.AppHelpers.loadFeed(feedId, store, target);
                return unit;
            }
        }
    }
}
