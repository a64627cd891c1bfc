/*
 * Runs one call to GameScreens.finishRun inside a coroutine and stores every argument it needs as
 * a field. The runtime calls invoke with a scope and a completion. invoke uses create to copy the
 * fields into a new instance bound to that completion, then runs invokeSuspend on it.
 * invokeSuspend has no suspension point, so the whole body finishes in one step and returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ConfigSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean forceRefresh;
    public final JSONObject payload;
    public final GameLogic context;
    public final PositionTracker repository;
    public final String source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public ConfigSyncCoroutine(boolean enabled, boolean forceRefresh, JSONObject payload, GameLogic context, PositionTracker repository, String source, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Continuation continuation) {
        // Arity 2 matches the two-argument invoke below, which takes the scope and the completion.
        super(2, continuation);
        this.enabled = enabled;
        this.forceRefresh = forceRefresh;
        this.payload = payload;
        this.context = context;
        this.repository = repository;
        this.source = source;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and only the continuation differs between copies. The
        // fields are the same references, so every copy works on the same four MutableState
        // objects.
        return new ConfigSyncCoroutine(this.enabled, this.forceRefresh, this.payload, this.context, this.repository, this.source, this.firstState, this.secondState, this.thirdState, this.fourthState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the result it is resumed with holds a failure, it is rethrown here, before any work
        // is done.
        ResultKt.throwOnFailure(result);
        // When enabled is false, the coroutine completes without calling finishRun; when it is
        // true, finishRun always receives true as its first argument.
        if (this.enabled) {
            GameScreens.finishRun(this.enabled, this.forceRefresh, this.payload, this.context, this.repository, this.source, this.firstState, this.secondState, this.thirdState, this.fourthState);
        }
        return Unit.INSTANCE;
    }
}
