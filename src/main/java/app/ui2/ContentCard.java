package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composes a GlassSurface whose content lambda receives every field, so it works on the same state
 * objects.
 */
public final class ContentCard implements Function2 {
    public final Function0 content;
    public final JSONObject json;
    public final int itemId;
    public final Function1 onClick;
    public final boolean enabled;
    public final v0.b1_2 selectedState;
    public final v0.u0_2 searchState;
    public final v0.u0_2 filterState;
    public final v0.u0_2 sortState;
    public final v0.u0_2 pageState;
    public final v0.u0_2 viewState;

    public ContentCard(Function0 content, JSONObject json, int itemId, Function1 onClick, boolean enabled, v0.b1_2 selectedState, v0.u0_2 searchState, v0.u0_2 filterState, v0.u0_2 sortState, v0.u0_2 pageState, v0.u0_2 viewState) {
        this.content = content;
        this.json = json;
        this.itemId = itemId;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.pageState = pageState;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.e0_2 composer = (v0.e0_2) obj;
        int changed = ((Integer) obj2).intValue();
        // Composes only when P approves, judged from the low bits of changed; otherwise S() skips
        // this call.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            m1.q_2 modifier = w.c_2.E(w.z1_2.d(m1.n_2.a, 1.0f));
            // One spacing value feeds all four padding sides and the outer call; change it here to
            // keep them equal.
            float spacing = 4;
            DockComposablesKt.GlassSurface(w.c_2.A(modifier, 8, spacing), 26, new w.p1_2(spacing, spacing, spacing, spacing), g1.h_2.d(682654903, new ContentCardLambda(this.content, this.json, this.itemId, this.onClick, this.enabled, this.selectedState, this.searchState, this.filterState, this.sortState, this.pageState, this.viewState), composer), composer, 3504, 0);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
