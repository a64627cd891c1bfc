/*
 * A no-argument callback whose behaviour is fixed by variant. Variant 0 hands the five
 * MutableState holders and the JSONObject item to UiHelpers.loadFolderItems, while any other value
 * resets those holders directly. Each call returns Unit.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DraftState implements Function0 {
    public final int variant;
    public final JSONObject item;
    public final MutableState objectState;
    public final MutableState textState;
    public final MutableState valueState;
    public final MutableState otherTextState;
    public final MutableState visibilityState;

    public DraftState(int i, JSONObject jSONObject, MutableState objectState, MutableState textState, MutableState valueState, MutableState otherTextState, MutableState visibilityState) {
        this.variant = i;
        this.item = jSONObject;
        this.objectState = objectState;
        this.textState = textState;
        this.valueState = valueState;
        this.otherTextState = otherTextState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The argument order differs from the field order: visibilityState comes before
                // item, which is passed last.
                UiHelpers.loadFolderItems(objectState, textState, valueState, otherTextState, this.visibilityState, this.item);
                return Unit.INSTANCE;
            default:
                // Puts item into objectState, empties both text states, sets valueState to null
                // and sets visibilityState to "public", in that order, on every call.
                objectState.setValue(this.item);
                textState.setValue("");
                valueState.setValue(null);
                otherTextState.setValue("");
                this.visibilityState.setValue("public");
                return Unit.INSTANCE;
        }
    }
}
