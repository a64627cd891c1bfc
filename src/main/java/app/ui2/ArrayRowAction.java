/*
 * Adapts a Compose content call to a two-argument Kotlin function: invoke renders
 * AppHelpers.showGenres with the stored JSON array and set, the composer it is given and a
 * changed-flags value computed by RecomposeScopeImplKt.updateChangedFlags from the constant 49.
 */
package app.ui2;

import java.util.Set;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArrayRowAction implements Function2 {
    public final JSONArray array;
    public final Set set;
    public final int mode;

    public ArrayRowAction(JSONArray array, Set set, int i, int mode) {
        this.mode = mode;
        this.array = array;
        this.set = set;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // Every branch casts value to Integer, which throws ClassCastException for any other type,
        // and makes the same showGenres call, so mode does not change the output.
        switch (this.mode) {
            case 0:
                ((Integer) value).getClass();
                int key = RecomposeScopeImplKt.updateChangedFlags(49);
                AppHelpers.showGenres(this.array, this.set, (Composer) composer, key);
                return Unit.INSTANCE;
            case 1:
                ((Integer) value).getClass();
                key = RecomposeScopeImplKt.updateChangedFlags(49);
                AppHelpers.showGenres(this.array, this.set, (Composer) composer, key);
                return Unit.INSTANCE;
            default:
                ((Integer) value).getClass();
                key = RecomposeScopeImplKt.updateChangedFlags(49);
                AppHelpers.showGenres(this.array, this.set, (Composer) composer, key);
                return Unit.INSTANCE;
        }
    }
}
