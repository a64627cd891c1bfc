/*
 * Each constructor fixes kind by its parameter order: (listState, errorState, counter) gives 2,
 * (listState, counter, errorState) gives 1 and (counter, listState, errorState) gives 0. Kind 0
 * stores data.id in counter and clears the list when the stored value is below 1. Kind 1 stores
 * the data array in listState and meta.unread in counter. Both kinds put a failure's message into
 * errorState. Kind 2 ignores its argument and calls UiHelpers.navigateToNotifications with the
 * three states.
 */
package app.ui2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

// Applies request results to the given states
public final class ResultHandler implements Function1 {
    public final int kind;
    public final MutableIntState counter;
    public final MutableState listState;
    public final MutableState errorState;

    /**
     * The overloads differ only in parameter order, so reordering the arguments at a call site
     * silently changes which branch runs.
     */
    public ResultHandler(MutableState listState, MutableState errorState, MutableIntState counter) {
        this.kind = 2;
        this.listState = listState;
        this.errorState = errorState;
        this.counter = counter;
    }

    public ResultHandler(MutableState listState, MutableIntState counter, MutableState errorState) {
        this.kind = 1;
        this.listState = listState;
        this.counter = counter;
        this.errorState = errorState;
    }

    public ResultHandler(MutableIntState counter, MutableState listState, MutableState errorState) {
        this.kind = 0;
        this.counter = counter;
        this.listState = listState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object result) {
        int k = kind;
        Object unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                // A result that is an Result.Failure skips the success path, and only the error check
                // below runs.
                Object resultObj = ob.j_2.value(result);
                if (!(resultObj instanceof Result.Failure)) {
                    JSONObject resp = (JSONObject) resultObj;
                    JSONObject data = resp.optJSONObject("data");
                    if (data == null) {
                        data = new JSONObject();
                    }
                    // A missing data object or id gives 0, which then clears the list; for
                    // example, {"data":{}} sets counter to 0 and listState to an empty array.
                    int id = data.optInt("id");
                    counter.setIntValue(id);
                    int cnt = counter.getIntValue();
                    if (cnt < 1) {
                        JSONArray emptyArr = new JSONArray();
                        listState.setValue(emptyArr);
                    }
                }
                // This check runs on both paths, so on failure the list is cleared and errorState
                // is set even though the success block was skipped.
                Throwable err = ob.j_2.a(resultObj);
                if (err != null) {
                    String msg = err.getMessage();
                    // A failure without a message still sets errorState, to an empty string.
                    if (msg == null) {
                        msg = "";
                    }
                    errorState.setValue(msg);
                    JSONArray emptyArr = new JSONArray();
                    listState.setValue(emptyArr);
                }
                return unit;
            }
            case 1: {
                Object resultObj = ob.j_2.value(result);
                if (!(resultObj instanceof Result.Failure)) {
                    JSONObject resp = (JSONObject) resultObj;
                    JSONArray data = resp.optJSONArray("data");
                    if (data == null) {
                        data = new JSONArray();
                    }
                    // A missing data array becomes an empty JSONArray, so this branch never sets
                    // listState to null.
                    listState.setValue(data);
                    JSONObject meta = resp.optJSONObject("meta");
                    // Missing meta, or meta without unread, stores 0.
                    int unreadCount = meta != null ? meta.optInt("unread") : 0;
                    counter.setIntValue(unreadCount);
                }
                Throwable err = ob.j_2.a(resultObj);
                if (err != null) {
                    String msg = err.getMessage();
                    if (msg == null) {
                        msg = "";
                    }
                    // Unlike kind 0, a failure here leaves listState as it was.
                    errorState.setValue(msg);
                }
                return unit;
            }
            default: {
                // The result argument is not read in this branch.
                UiHelpers.navigateToNotifications(listState, errorState, counter);
                return unit;
            }
        }
    }
}
