package app.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A call waiting for a value: when it comes, callback is run with it and resultSink, the waiting
 * coroutine, is resumed with the callback's result. Either may be null once the call is done.
 */
public final class PendingCall {
    public Function1 callback;
    public Continuation resultSink;

    public PendingCall(Function1 callback, Continuation resultSink) {
        this.callback = callback;
        this.resultSink = resultSink;
    }
}
