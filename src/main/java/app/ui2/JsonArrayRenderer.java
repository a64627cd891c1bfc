/*
 * Composable lambda that renders the donor badge for one position of a JSON array. It calls
 * PlanHelper.showDonorBadge with the stored index, the array, the current Composer and a fixed
 * flags value.
 */
package app.ui2;

import kotlin.Unit;
import org.json.JSONArray;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JsonArrayRenderer implements Function2 {
    public final int kind;
    public final int index;
    public final JSONArray array;

    public JsonArrayRenderer(final int index, final JSONArray array, final int itemOffset, final int kind) {
        this.kind = kind;
        this.index = index;
        this.array = array;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer c = (Composer) p1;
        ((Integer) p2).getClass();
        // The cast of p2 only checks that the flags argument is an Integer. Every branch passes
        // RecomposeScopeImplKt.updateChangedFlags(1) rather than p2's value.
        switch (kind) {
            // Kind 0 and every other kind reach the same showDonorBadge call.
            case 0: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showDonorBadge(index, array, c, i); return Unit.INSTANCE; }
            default: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showDonorBadge(index, array, c, i); return Unit.INSTANCE; }
        }
    }
}
