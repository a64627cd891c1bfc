/*
 * A no-argument handler that collects the editor state and the stored state holders into a JSON
 * payload and starts a background request with it. invoke first calls
 * ScreenComponents.buildDraftPayload with the RichTextEditorState, the request id and all the
 * stored states. It then launches a PostFetchCoroutine in the stored scope with that payload, the
 * request id, the completion callback and the retry count. Nothing is awaited: invoke returns Unit
 * as soon as the launch call returns.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDataRequest implements Function0 {
    /**
     * The launched coroutine is a child of this scope, so cancelling the scope also cancels the
     * request.
     */
    public final CoroutineScope scope;
    public final RichTextEditorState repository;
    public final int requestId;
    public final MutableState cacheState1;
    public final MutableState cacheState2;
    public final MutableIntState cacheIndex1;
    public final SnapshotStateList composeContext1;
    public final SnapshotStateList composeContext2;
    public final MutableState cacheState3;
    public final MutableState cacheState4;
    public final MutableState cacheState5;
    public final MutableState cacheState6;
    public final MutableState cacheState7;
    public final MutableIntState cacheIndex2;
    public final MutableState cacheState8;
    public final MutableState cacheState9;
    public final Function0 onComplete;
    /**
     * Passed to PostFetchCoroutine as it is; this class neither reads nor changes it.
     */
    public final int retryCount;

    public LaunchDataRequest(CoroutineScope coroutineScope, RichTextEditorState editorState, int requestId, MutableState cacheState1, MutableState cacheState2, MutableIntState cacheIndex1, SnapshotStateList composeContext1, SnapshotStateList composeContext2, MutableState cacheState3, MutableState cacheState4, MutableState cacheState5, MutableState cacheState6, MutableState cacheState7, MutableIntState cacheIndex2, MutableState cacheState8, MutableState cacheState9, Function0 onComplete, int retryCount) {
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
        // The payload is built synchronously on the calling thread, before the launch. Several
        // parameters share a type, so swapping two of them here would still compile; the order
        // must match buildDraftPayload's parameters.
        JSONObject payload = ScreenComponents.buildDraftPayload(state, this.requestId, this.cacheState1, this.cacheState2, this.cacheIndex1, this.composeContext1, this.composeContext2, this.cacheState3, this.cacheState4, this.cacheState5, this.cacheState6, this.cacheState7, this.cacheIndex2, this.cacheState8, this.cacheState9);
        PostFetchCoroutine coroutine = new PostFetchCoroutine(this.onComplete, this.requestId, payload, this.retryCount);
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context,
        // and CoroutineStart.DEFAULT schedules it at once. The returned Job is dropped, so the
        // request cannot be cancelled from this class.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
