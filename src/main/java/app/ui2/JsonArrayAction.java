/*
 * Wraps a JSONArray as a composable body that takes a Composer and an Integer, and hands the array
 * to one of two UiHelpers functions chosen by mode.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONArray;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JsonArrayAction implements Function2 {
    public final int mode;
    public final JSONArray array;

    /**
     * Only array and mode are kept; the int in the middle is dropped.
     */
    public JsonArrayAction(JSONArray array, int ignored, int mode) {
        this.mode = mode;
        this.array = array;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; the getClass call throws
        // NullPointerException when obj2 is null, and a wrong type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Modes 0 and 1 both show the project list; 2 and any other value show the albums screen.
        // Every branch passes RecomposeScopeImplKt.updateChangedFlags(1), and the Integer argument's value is not used.
        switch (this.mode) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.showProjectList(array, composer, changed);
                break;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.showProjectList(array, composer, changed2);
                break;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.jsonArraySection(array, composer, changed3);
                break;
            default:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.jsonArraySection(array, composer, changed4);
                break;
        }
        return Unit.INSTANCE;
    }
}
