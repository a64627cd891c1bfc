/*
 * Calls the stored callback with index and the "id" field of json. optInt yields 0 when "id" is
 * missing or not numeric, so the callback can receive 0 as the id.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IdCallback implements Function0 {
    public final Function2 callback;
    public final int index;
    public final JSONObject json;

    public IdCallback(Function2 callback, int index, JSONObject json) {
        this.callback = callback;
        this.index = index;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        Integer p = Integer.valueOf(index);
        Integer id = Integer.valueOf(json.optInt("id"));
        callback.invoke(p, id);
        return Unit.INSTANCE;
    }
}
