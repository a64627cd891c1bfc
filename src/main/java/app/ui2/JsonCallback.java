/*
 * Wraps a JSON object and a one-argument callback into a no-argument action that, when run, reads
 * one value from the JSON and hands it to the callback. The kind set at construction decides which
 * value: the id, a parsed MediaTitle, or the author id.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.json.JSONObject;

public final class JsonCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final JSONObject json;

    public JsonCallback(Function1 callback, JSONObject json, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.json = json;
    }

    /**
     * This constructor always selects kind 2, which reaches the default branch.
     */
    public JsonCallback(JSONObject json, Function1 callback) {
        kind = 2;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // optInt yields 0 when id is missing or not numeric, so the callback can receive
                // 0.
                Integer integer = json.optInt("id");
                callback.invoke(integer);
                return Unit.INSTANCE;
            }
            case 1: {
                MediaTitle item = UiHelpers.parseItem(json);
                callback.invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                JSONObject source = json;
                // The callback runs only for a positive author_id; a missing or non-numeric field
                // reads as 0, and then the action does nothing.
                if (source.optInt("author_id") > 0) {
                    Integer integer = source.optInt("author_id");
                    callback.invoke(integer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
