package app.ui2;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.Unit;
import org.json.JSONObject;
import v0.u0_2;
import kotlin.jvm.functions.Function4;

/**
 * Item content for a lazy list: one pressable card for each JSONObject in $items. Pressing it runs
 * a MoveTitleAction.
 */
public final class ItemListComposable implements Function4 {
    public final ItemData $session;
    public final ArrayList $items;
    public final int $index;
    public final u0_2 $loadingState;
    public final u0_2 $errorState;
    public final u0_2 $successState;
    public final u0_2 $refreshState;
    public final u0_2 $dismissState;
    public final u0_2 $navigateState;
    public final u0_2 $showToastState;
    public final u0_2 $foldersState;
    public final u0_2 $titlesState;

    public ItemListComposable(int index, ArrayList items, ItemData session, u0_2 loadingState, u0_2 errorState, u0_2 successState, u0_2 refreshState, u0_2 dismissState, u0_2 navigateState, u0_2 showToastState, u0_2 foldersState, u0_2 titlesState) {
        this.$items = items;
        this.$index = index;
        this.$session = session;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$successState = successState;
        this.$refreshState = refreshState;
        this.$dismissState = dismissState;
        this.$navigateState = navigateState;
        this.$showToastState = showToastState;
        this.$foldersState = foldersState;
        this.$titlesState = titlesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 itemScope = (y.b_2) obj;
        int position = ((Number) obj2).intValue();
        v0.e0_2 composer = (v0.e0_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Bits 6 describe itemScope and bits 48 the position. When they are unset they are filled
        // in: 4 or 32 if composer reports a change, 2 or 16 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(position) ? 32 : 16;
        }
        // 146 is 2 | 16 | 128, so the second argument is false only when both inputs report no
        // change and bit 128 is set.
        if (composer.P(changedFlags & 1, (changedFlags & 147) != 146)) {
            JSONObject item = (JSONObject) this.$items.get(position);
            composer.Y(-358305511);
            // This uses | rather than ||, so all three composer calls run every time.
            boolean changed = composer.h(item) | composer.d(this.$index) | composer.h(this.$session);
            Object remembered = composer.M();
            // The action is rebuilt when the item, index or session changes, or when the slot
            // holds v0.k_2.a.
            if (changed || remembered == v0.k_2.a) {
                remembered = new MoveTitleAction(item, this.$index, this.$session, this.$loadingState, this.$errorState, this.$successState, this.$refreshState, this.$dismissState, this.$navigateState, this.$showToastState, this.$foldersState, this.$titlesState);
                composer.j0(remembered);
            }
            DockComposablesKt.LiquidPressable((Function0) remembered, w.z1_2.d(m1.n_2.a, 1.0f), 18, false, g1.h_2.d(367739210, new JsonCardContent(1, item), composer), composer, 25008, 8);
            // Matches the composer.Y call above.
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
