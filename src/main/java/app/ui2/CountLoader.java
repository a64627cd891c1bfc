/*
 * Coroutine body, started with a scope and a continuation, that reads a draft for the stored
 * from/to pair from DraftStore's shared instance and returns that as its result.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int from;
    private final int to;

    public CountLoader(int from, int to, Continuation continuation) {
        super(2, continuation);
        this.from = from;
        this.to = to;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh copy with the same from and to, so one instance can be launched
        // again.
        return new CountLoader(from, to, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CountLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown before any read.
        ResultKt.throwOnFailure(result);
        return DraftStore.instance.readDraft(from, to);
    }
}
