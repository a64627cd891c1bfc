/*
 * When invoked with no arguments, it reports one JSON item either by id or by content, depending
 * on useId. onId receives optInt("id"), which is 0 when the key is missing or not a number, while
 * onData receives UiHelpers.parseItem applied to the whole object.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.json.JSONObject;

public final class IdOrDataDispatch implements Function0 {
    public final Function1 onData;
    public final boolean useId;
    public final JSONObject json;
    public final Function1 onId;

    public IdOrDataDispatch(boolean useId, Function1 onId, JSONObject json, Function1 onData) {
        this.useId = useId;
        this.onId = onId;
        this.json = json;
        this.onData = onData;
    }

    @Override
    public final Object invoke() {
        if (this.useId) {
            Integer id = Integer.valueOf(this.json.optInt("id"));
            this.onId.invoke(id);
        } else {
            Object itemData = UiHelpers.parseItem(this.json);
            this.onData.invoke(itemData);
        }
        return Unit.INSTANCE;
    }
}
