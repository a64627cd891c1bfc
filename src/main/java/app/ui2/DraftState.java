package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action chosen by variant that acts on the five shared states and the given JSON item. Variant 0
 * loads the folder items, and every other value resets the form.
 */
public final class DraftState implements Function0 {
    public final int variant;
    public final JSONObject item;
    public final v0.u0_2 objectState;
    public final v0.u0_2 textState;
    public final v0.u0_2 valueState;
    public final v0.u0_2 otherTextState;
    public final v0.u0_2 visibilityState;

    public DraftState(int i, JSONObject jSONObject, v0.u0_2 objectState, v0.u0_2 textState, v0.u0_2 valueState, v0.u0_2 otherTextState, v0.u0_2 visibilityState) {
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
                // The states go first and the item last, which is the reverse of this class's
                // constructor order.
                CatalogScreen.loadFolderItems(objectState, textState, valueState, otherTextState, this.visibilityState, this.item);
                return Unit.INSTANCE;
            // Any variant other than 0 comes here. The item becomes the object, both text states
            // become "", the value becomes null and visibility becomes "public".
            default:
                objectState.setValue(this.item);
                textState.setValue("");
                valueState.setValue(null);
                otherTextState.setValue("");
                this.visibilityState.setValue("public");
                return Unit.INSTANCE;
        }
    }
}
