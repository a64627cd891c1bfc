package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;

public final class JsonStateAction implements Function0 {
    public final int kind;
    public final JSONObject data;
    public final v0.u0_2 primary;
    public final v0.u0_2 secondary;

    public JsonStateAction(JSONObject data, v0.u0_2 primary, v0.u0_2 secondary, int kind) {
        this.kind = kind;
        this.data = data;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Afterwards exactly one of the two states holds data and the other is null. Kind 0 fills
     * primary, and any other kind fills secondary.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                primary.setValue(data);
                secondary.setValue(null);
                break;
            default:
                primary.setValue(null);
                secondary.setValue(data);
                break;
        }
        return Unit.INSTANCE;
    }
}
