/*
 * Coroutine body that calls GameScreens.finishBoardGame with the text, the post and shared Compose
 * states, but only when its active flag was set at construction. create copies every field with a
 * new continuation, and invoke runs invokeSuspend on such a copy directly, so the call happens
 * before invoke returns.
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
import kotlin.ResultKt;

// Submits the result once when active.
public final class WallSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState dialogState;
    public final MutableState resultState;
    public final MutableState loadingState;
    public final MutableIntState pageState;
    public final MutableState errorState;
    public final JSONObject post;
    public final String text;
    /**
     * active is fixed at construction, and a false value makes the job do nothing.
     */
    public final boolean active;

    public WallSaveJob(boolean z, String str, JSONObject jSONObject, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableIntState mutableIntState, MutableState mutableState24, Continuation continuation) {
        super(2, continuation);
        this.active = z;
        this.text = str;
        this.post = jSONObject;
        this.dialogState = mutableState2;
        this.resultState = mutableState22;
        this.loadingState = mutableState23;
        this.pageState = mutableIntState;
        this.errorState = mutableState24;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All fields are copied in constructor order, so a copy behaves exactly like the original.
        return new WallSaveJob(this.active, this.text, this.post, this.dialogState, this.resultState, this.loadingState, this.pageState, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallSaveJob wallSaveJob = (WallSaveJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wallSaveJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the job was resumed with a failure instead of Unit.
        ResultKt.throwOnFailure(obj);
        if (this.active) {
            // errorState is passed before pageState here, the reverse of the constructor order.
            GameScreens.finishBoardGame(this.text, this.post, this.dialogState, this.resultState, this.loadingState, this.errorState, this.pageState);
        }
        return Unit.INSTANCE;
    }
}
