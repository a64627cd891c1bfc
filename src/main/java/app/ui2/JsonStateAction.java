/*
 * Moves data into exactly one of two MutableState holders and clears the other one. Kind 0 puts it
 * in primary and nulls secondary, and any other kind does the reverse.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class JsonStateAction implements Function0 {
    public final int kind;
    public final JSONObject data;
    public final MutableState primary;
    public final MutableState secondary;

    public JsonStateAction(JSONObject data, MutableState primary, MutableState secondary, int kind) {
        this.kind = kind;
        this.data = data;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                primary.setValue(data);
                secondary.setValue(null);
                break;
            // Kind 1 and every other non-zero kind, negatives included, take this branch.
            default:
                primary.setValue(null);
                secondary.setValue(data);
                break;
        }
        return Unit.INSTANCE;
    }
}
