package app.ui2;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a tab list: the tab at each index is selected when selectedState equals its
 * value. The variants differ only in group keys and the variant passed on.
 */
public final class TabRow implements Function4 {
    // Selects which tab row this instance composes
    public final int variant;
    public final List tabs;
    public final v0.b1_2 selectedState;
    public final JSONObject json;

    public TabRow(List tabs, v0.b1_2 selectedState, JSONObject json, int variant) {
        this.variant = variant;
        this.tabs = tabs;
        this.selectedState = selectedState;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                y.b_2 itemScope = (y.b_2) obj;
                int index = ((Number) obj2).intValue();
                v0.e0_2 composer = (v0.e0_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Each flag field is computed only if the caller left it zero: 4 or 2 for
                // itemScope, 32 or 16 for index. E.g. unchanged scope and changed index give 2 |
                // 32 = 34.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The skip value 146 includes the "unchanged" bits 2 and 16 set above.
                if (composer.P(changed & 1, (changed & 147) != 146)) {
                    // tabs must hold Numbers and index must be within its size.
                    int tab = ((Number) this.tabs.get(index)).intValue();
                    // Opened here and closed by p(false) below; keep both on the same path.
                    composer.Y(2108496424);
                    v0.b1_2 selection = this.selectedState;
                    boolean selected = selection.g() == tab;
                    boolean tabChanged = composer.d(tab);
                    Object onSelect = composer.M();
                    // The click lambda is remembered and rebuilt only when the tab changes or the
                    // slot holds v0.k_2.a, so recompositions reuse it.
                    if (tabChanged || onSelect == v0.k_2.a) {
                        onSelect = new IndexSetter(tab, 0, selection);
                        composer.j0(onSelect);
                    }
                    s0.e1_2.e(selected, (Function0) onSelect, g1.h_2.d(393197861, new JsonValueLabel(tab, 0, this.json), composer), null, false, null, null, null, null, null, composer, 384, 4088);
                    composer.p(false);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                y.b_2 itemScope2 = (y.b_2) obj;
                int index2 = ((Number) obj2).intValue();
                v0.e0_2 composer2 = (v0.e0_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.P(changed2 & 1, (changed2 & 147) != 146)) {
                    int tab2 = ((Number) this.tabs.get(index2)).intValue();
                    // This group key must stay distinct from the one in variant 0.
                    composer2.Y(-333173972);
                    v0.b1_2 selection2 = this.selectedState;
                    boolean selected2 = selection2.g() == tab2;
                    boolean tabChanged2 = composer2.d(tab2);
                    Object onSelect2 = composer2.M();
                    if (tabChanged2 || onSelect2 == v0.k_2.a) {
                        onSelect2 = new IndexSetter(tab2, 1, selection2);
                        composer2.j0(onSelect2);
                    }
                    s0.e1_2.e(selected2, (Function0) onSelect2, g1.h_2.d(-628080861, new JsonValueLabel(tab2, 1, this.json), composer2), null, false, null, null, null, null, null, composer2, 384, 4088);
                    composer2.p(false);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
