/*
 * Handles one callback argument as a Function1 and writes an int into idState; kind picks how the
 * argument is read. Kind 0 takes a request result and, for a positive data.id, also records the id
 * on the session and with AnalyticsHelper. Kind 1 truncates a Float and stores it through
 * ScreenHelpers.storeId. Any other kind stores an Integer directly.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class IdAction implements Function1 {
    public final int kind;
    public final MutableIntState idState;

    public IdAction(MutableIntState idState, int kind) {
        this.idState = idState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0: {
                Object resultObj = ob.j_2.value(result);
                if (!(resultObj instanceof Result.Failure)) {
                    JSONObject obj = (JSONObject) resultObj;
                    JSONObject data = obj.optJSONObject("data");
                    int id = 0;
                    if (data != null) {
                        id = data.optInt("id");
                    }
                    // optInt yields 0 for a missing id, so absent data or a non-positive id leaves
                    // the session, idState and analytics untouched.
                    if (id > 0) {
                        AppState.getSession().setUserId(id);
                        idState.setIntValue(id);
                        AnalyticsHelper.INSTANCE.identifyUser(id, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float f = ((Float) result).floatValue();
                // The cast truncates toward zero; for example, 3.9f gives 3 and -0.5f gives 0.
                int intVal = (int) f;
                ScreenHelpers.storeId(idState, intVal);
                break;
            }
            default: {
                int intVal = (Integer) result;
                idState.setIntValue(intVal);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
