/*
 * When invoked, sets selectedId to the integer stored under "id" in the JSON object; all four
 * variant branches do exactly the same, so the variant value does not change the result.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.MutableIntState;

public final class NotificationReadAction implements Function0 {
    public final int variant;
    public final JSONObject jSONObject;
    public final MutableIntState selectedId;

    public NotificationReadAction(JSONObject jSONObject, MutableIntState b1Var, int i10) {
        this.variant = i10;
        this.jSONObject = jSONObject;
        this.selectedId = b1Var;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // optInt gives 0 when "id" is missing or not numeric, so in that case selectedId
                // becomes 0.
                int iOptInt = this.jSONObject.optInt("id");
                this.selectedId.setIntValue(iOptInt);
                break;
            }
            case 1: {
                int iOptInt2 = this.jSONObject.optInt("id");
                this.selectedId.setIntValue(iOptInt2);
                break;
            }
            case 2: {
                int iOptInt3 = this.jSONObject.optInt("id");
                this.selectedId.setIntValue(iOptInt3);
                break;
            }
            default: {
                int iOptInt4 = this.jSONObject.optInt("id");
                this.selectedId.setIntValue(iOptInt4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
