package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Callback that turns the captured states into a JSON payload and launches a PostFetchCoroutine on
 * the stored scope.
 */
public final class LaunchDataRequest implements Function0 {
    public final CoroutineScope scope;
    public final RichTextEditorState repository;
    public final int requestId;
    public final v0.u0_2 cacheState1;
    public final v0.u0_2 cacheState2;
    public final v0.b1_2 cacheIndex1;
    public final k1.t composeContext1;
    public final k1.t composeContext2;
    public final v0.u0_2 cacheState3;
    public final v0.u0_2 cacheState4;
    public final v0.u0_2 cacheState5;
    public final v0.u0_2 cacheState6;
    public final v0.u0_2 cacheState7;
    public final v0.b1_2 cacheIndex2;
    public final v0.u0_2 cacheState8;
    public final v0.u0_2 cacheState9;
    public final Function0 onComplete;
    public final int retryCount;

    public LaunchDataRequest(CoroutineScope coroutineScope, RichTextEditorState editorState, int requestId, v0.u0_2 cacheState1, v0.u0_2 cacheState2, v0.b1_2 cacheIndex1, k1.t composeContext1, k1.t composeContext2, v0.u0_2 cacheState3, v0.u0_2 cacheState4, v0.u0_2 cacheState5, v0.u0_2 cacheState6, v0.u0_2 cacheState7, v0.b1_2 cacheIndex2, v0.u0_2 cacheState8, v0.u0_2 cacheState9, Function0 onComplete, int retryCount) {
        this.scope = coroutineScope;
        this.repository = editorState;
        this.requestId = requestId;
        this.cacheState1 = cacheState1;
        this.cacheState2 = cacheState2;
        this.cacheIndex1 = cacheIndex1;
        this.composeContext1 = composeContext1;
        this.composeContext2 = composeContext2;
        this.cacheState3 = cacheState3;
        this.cacheState4 = cacheState4;
        this.cacheState5 = cacheState5;
        this.cacheState6 = cacheState6;
        this.cacheState7 = cacheState7;
        this.cacheIndex2 = cacheIndex2;
        this.cacheState8 = cacheState8;
        this.cacheState9 = cacheState9;
        this.onComplete = onComplete;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke() {
        RichTextEditorState state = this.repository;
        // The payload is built on every invoke, not once at construction, so each call creates its
        // own JSON object and coroutine.
        JSONObject payload = CatalogScreen.buildCacheJson(state, this.requestId, this.cacheState1, this.cacheState2, this.cacheIndex1, this.composeContext1, this.composeContext2, this.cacheState3, this.cacheState4, this.cacheState5, this.cacheState6, this.cacheState7, this.cacheIndex2, this.cacheState8, this.cacheState9);
        // requestId and retryCount go to the coroutine unchanged, next to the new payload and
        // onComplete.
        PostFetchCoroutine coroutine = new PostFetchCoroutine(this.onComplete, this.requestId, payload, this.retryCount, null);
        // invoke returns Unit right after handing the coroutine over. It neither waits for the
        // fetch nor calls onComplete itself.
        mc.x_2.r(this.scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
