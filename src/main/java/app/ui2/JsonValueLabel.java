/*
 * Composable lambda that turns one month count and its value from a JSON object into a one-line
 * label. The same integer key appears in the text and, as a string, is the lookup key in the JSON.
 * Kind 0 appends a trailing " L"; other kinds do not.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;

public final class JsonValueLabel implements Function2 {
    public final int kind;
    public final int key;
    public final JSONObject json;

    /**
     * The arguments come in the order key, kind, json, which differs from the field order.
     */
    public JsonValueLabel(int key, int kind, JSONObject json) {
        this.kind = kind;
        this.key = key;
        this.json = json;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flags).intValue();
                // Skips only when the low flag bits report no change and the composer permits
                // skipping; otherwise the label is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    JSONObject json = this.json;
                    int key = this.key;
                    // With key 3 and json {"3": 199} the text is "3 мес. · 199 L"; a missing or
                    // non-numeric entry reads as 0, giving "3 мес. · 0 L".
                    s0.y7_2.b(key + " мес. · " + json.optInt(String.valueOf(key)) + " L", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flags).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    JSONObject json = this.json;
                    int key = this.key;
                    // Same text without the suffix, so the example above gives "3 мес. · 199".
                    s0.y7_2.b(key + " мес. · " + json.optInt(String.valueOf(key)), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
