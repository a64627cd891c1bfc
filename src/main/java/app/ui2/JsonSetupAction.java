package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Wraps one call to UiHelpers.loadAlbum with the JSON object and four states. Both mode branches
 * make the identical call, so mode has no effect. invoke always returns Unit.INSTANCE.
 */
public final class JsonSetupAction implements Function0 {
    public final JSONObject json;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final int mode;

    public JsonSetupAction(JSONObject json, MutableState stateA, MutableState stateB,
                           MutableState stateC, MutableState stateD, int mode) {
        this.mode = mode;
        this.json = json;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState state = this.stateC;
                MutableState state2 = this.stateD;
                UiHelpers.loadAlbum(this.stateA, this.stateB, state, state2, this.json);
                break;
            default:
                state = this.stateC;
                state2 = this.stateD;
                UiHelpers.loadAlbum(this.stateA, this.stateB, state, state2, this.json);
                break;
        }
        return Unit.INSTANCE;
    }
}
