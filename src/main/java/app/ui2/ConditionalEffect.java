/*
 * A Compose DisposableEffect result. Its dispose calls UiHelpers.stopRecording with the captured
 * scope and states, but only when flag holds true at disposal time; otherwise disposal does
 * nothing.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class ConditionalEffect implements DisposableEffectResult {
    public final MutableState flag;
    public final CoroutineScope scope;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;

    public ConditionalEffect(CoroutineScope scope, MutableState flag, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.flag = flag;
        this.scope = scope;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final void dispose() {
        MutableState flagState = this.flag;
        // The value is cast to Boolean, so flag must hold a non-null Boolean or dispose throws.
        if ((Boolean) flagState.getValue()) {
            MutableState stateDField = this.stateD;
            MutableState dynamicE = this.stateE;
            MutableState stateCField = this.stateC;
            UiHelpers.stopRecording(this.scope, stateCField, flagState, stateDField, dynamicE);
        }
    }
}
