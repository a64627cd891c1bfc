/*
 * Supplies item content for a lazy row of tabs. Compose calls invoke with the item scope, the item
 * index, the Composer and changed flags. For that index it reads a tab id from tabs and marks it
 * selected when it equals selectedState. It then composes s0.e1_2.e with a remembered IndexSetter
 * as the click action and a JsonValueLabel over json as the label. The two branches run identical
 * steps and differ only in group and lambda keys and in the variant number (0 or 1) passed on.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class TabRow implements Function4 {
    // Selects which tab row this instance composes
    public final int variant;
    /**
     * Holds Numbers indexed by lazy-list position. The index must be below tabs.size() or get
     * throws.
     */
    public final List tabs;
    public final MutableIntState selectedState;
    public final JSONObject json;

    public TabRow(List tabs, MutableIntState selectedState, JSONObject json, int variant) {
        this.variant = variant;
        this.tabs = tabs;
        this.selectedState = selectedState;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Mask 6 covers the flag bits for itemScope. If the caller left them 0, the scope
                // is compared via composer.changed and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // The same check for index in the mask-48 bits: 32 means changed, 16 means same.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the bits under mask 147 equal exactly 146, which
                // is 128 + 16 + 2. If bit 0 is set, the masked value cannot be 146, so the body
                // always runs.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // The item index picks a position in tabs, but the value stored there, not the
                    // index, is the tab id used for selection and the label.
                    int tab = ((Number) this.tabs.get(index)).intValue();
                    composer.startReplaceGroup(2108496424);
                    MutableIntState selection = this.selectedState;
                    // Selection compares ids by value, so a duplicate id in tabs would mark both
                    // positions selected.
                    boolean selected = selection.getIntValue() == tab;
                    boolean tabChanged = composer.changed(tab);
                    Object onSelect = composer.rememberedValue();
                    // The click lambda is remembered and rebuilt only when the tab changes or the
                    // slot holds Composer.Companion.getEmpty(), so recompositions reuse it.
                    if (tabChanged || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new IndexSetter(tab, 0, selection);
                        composer.updateRememberedValue(onSelect);
                    }
                    s0.e1_2.e(selected, (Function0) onSelect, ComposableLambdaKt.rememberComposableLambda(393197861, true, new JsonValueLabel(tab, 0, this.json), composer, 0), null, false, null, null, null, null, null, composer, 384, 4088);
                    // Pairs with startReplaceGroup on this path only; the skip path opens no
                    // group.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 reaches this branch.
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
                    int tab2 = ((Number) this.tabs.get(index2)).intValue();
                    composer2.startReplaceGroup(-333173972);
                    MutableIntState selection2 = this.selectedState;
                    boolean selected2 = selection2.getIntValue() == tab2;
                    boolean tabChanged2 = composer2.changed(tab2);
                    Object onSelect2 = composer2.rememberedValue();
                    if (tabChanged2 || onSelect2 == Composer.Companion.getEmpty()) {
                        onSelect2 = new IndexSetter(tab2, 1, selection2);
                        composer2.updateRememberedValue(onSelect2);
                    }
                    s0.e1_2.e(selected2, (Function0) onSelect2, ComposableLambdaKt.rememberComposableLambda(-628080861, true, new JsonValueLabel(tab2, 1, this.json), composer2, 0), null, false, null, null, null, null, null, composer2, 384, 4088);
                    composer2.endReplaceGroup();
                } else {
                    // Skipping keeps the tab emitted by the previous composition, and the
                    // remembered handler stays untouched.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
