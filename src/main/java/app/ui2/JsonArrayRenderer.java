package app.ui2;

import kotlin.Unit;
import org.json.JSONArray;
import kotlin.jvm.functions.Function2;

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
        final v0.e0_2 c = (v0.e0_2) p1;
        ((Integer) p2).getClass();
        // Both branches make the same call, so kind does not change the output.
        switch (kind) {
            case 0: { final int i = v0.f_2.H(1); PlanHelper.showDonorBadge(index, array, c, i); return Unit.INSTANCE; }
            default: { final int i = v0.f_2.H(1); PlanHelper.showDonorBadge(index, array, c, i); return Unit.INSTANCE; }
        }
    }
}
