package app.ui2;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalEffect implements v0.x_2 {
    public final v0.u0_2 flag;
    public final CoroutineScope scope;
    public final v0.u0_2 stateC;
    public final v0.u0_2 stateD;
    public final v0.u0_2 stateE;

    public ConditionalEffect(CoroutineScope scope, v0.u0_2 flag, v0.u0_2 stateC, v0.u0_2 stateD, v0.u0_2 stateE) {
        this.flag = flag;
        this.scope = scope;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final void a() {
        v0.u0_2 flagState = this.flag;
        // flag must hold a non-null Boolean. stopRecording takes scope, stateC, flag, stateD,
        // stateE, an order unlike the constructor.
        if ((Boolean) flagState.getValue()) {
            v0.u0_2 stateDField = this.stateD;
            v0.u0_2 dynamicE = this.stateE;
            v0.u0_2 stateCField = this.stateC;
            CatalogScreen.stopRecording(this.scope, stateCField, flagState, stateDField, dynamicE);
        }
    }
}
