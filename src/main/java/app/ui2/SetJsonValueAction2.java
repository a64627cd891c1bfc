/*
 * No-argument callback that writes into target. Kinds 0 to 3 store the JSONObject itself. Any
 * other kind passes json, "url" and "" to StringOrDefaultKt.stringOrDefault and stores the result.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * 0-arg lambda that stores an extracted value into a state holder.
 */
public final class SetJsonValueAction2 implements Function0 {
    /**
     * Picks between storing the whole object and storing a string taken from it.
     */
    public final int kind;
    public final JSONObject json;
    public final MutableState target;

    public SetJsonValueAction2(final JSONObject json, final MutableState target, final int kind) {
        this.kind = kind;
        this.json = json;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: target.setValue(json); break;
            case 1: target.setValue(json); break;
            case 2: target.setValue(json); break;
            case 3: target.setValue(json); break;
            // Negative kinds and kinds above 3 both land here.
            default: target.setValue(StringOrDefaultKt.stringOrDefault(json, "url", "")); break;
        }
        return Unit.INSTANCE;
    }
}
