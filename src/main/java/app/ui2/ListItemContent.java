package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function4;

/**
 * The constructor fixes kind. The ArrayList/String constructor gives kind 0 with JSONObject rows,
 * and the Function1 constructor gives kind 1 with MediaTitle rows. payload and secondary change
 * type with kind.
 */
public final class ListItemContent implements Function4 {
    public final int kind;
    public final List items;
    public final Object payload;
    public final Object secondary;
    public final v0.b1_2 counter;
    public final v0.u0_2 selected;

    public ListItemContent(ArrayList items, String payload, String secondary, v0.b1_2 counter, v0.u0_2 selected) {
        kind = 0;
        this.items = items;
        this.payload = payload;
        this.secondary = secondary;
        this.counter = counter;
        this.selected = selected;
    }

    public ListItemContent(List items, Function1 payload, v0.b1_2 counter, v0.u0_2 selected, v0.u0_2 secondary) {
        kind = 1;
        this.items = items;
        this.payload = payload;
        this.counter = counter;
        this.selected = selected;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                String str2 = (String) secondary;
                String str = (String) payload;
                y.b_2 lazyItemScope = (y.b_2) obj;
                int num = ((Number) obj2).intValue();
                v0.e0_2 composer = (v0.e0_2) obj3;
                int flags = ((Number) obj4).intValue();
                // When the bits of 6 are unset, 4 or 2 is added from composer.f(lazyItemScope),
                // and the bits of 48 get 32 or 16 from composer.d(num). For example, flags 0 with
                // f true and d false gives 4 | 16 = 20.
                int item = (flags & 6) == 0 ? flags | (composer.f(lazyItemScope) ? 4 : 2) : flags;
                if ((flags & 48) == 0) {
                    item |= composer.d(num) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The item is drawn when composer.P agrees;
                // with 20, 20 & 147 = 16, which is not 146.
                if (composer.P(item & 1, (item & 147) != 146)) {
                    // num must index items, and items must hold JSONObject entries; otherwise get
                    // or the cast throws.
                    JSONObject post = (JSONObject) ((ArrayList) items).get(num);
                    composer.Y(643090180);
                    boolean changed = composer.h(post) | composer.f(str) | composer.f(str2);
                    Object action = composer.M();
                    // A new ShopActionTask is built only when post, str or str2 changed or nothing
                    // is stored yet. j0 stores it so later passes reuse it.
                    if (changed || action == v0.k_2.a) {
                        action = new ShopActionTask(post, str, str2, counter, selected);
                        composer.j0(action);
                    }
                    DockComposablesKt.LiquidPressable((Function0) action, w.z1_2.d(m1.n_2.a, 1.0f), 20, false, g1.h_2.d(-374637228, new UserPostItem(post, counter), composer), composer, 25008, 8);
                    // This pairs with Y(643090180) above and must stay on the drawing path.
                    composer.p(false);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                z.l_2 $this$items = (z.l_2) obj;
                int index = ((Number) obj2).intValue();
                v0.e0_2 composer4 = (v0.e0_2) obj3;
                int changed3 = ((Number) obj4).intValue();
                int this_LazyColumn = (changed3 & 6) == 0 ? changed3 | (composer4.f($this$items) ? 4 : 2) : changed3;
                if ((changed3 & 48) == 0) {
                    this_LazyColumn |= composer4.d(index) ? 32 : 16;
                }
                if (composer4.P(this_LazyColumn & 1, (this_LazyColumn & 147) != 146)) {
                    // Kind 1 expects MediaTitle entries, and an index out of range throws.
                    MediaTitle item2 = (MediaTitle) items.get(index);
                    composer4.Y(592448639);
                    k2.t0_2 policy = w.o_2.d(m1.b_2.a, false);
                    int hashCode = Long.hashCode(composer4.T);
                    v0.i1_2 parentContext = composer4.l();
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 materialized = m1.a.c(modifierCompanion, composer4);
                    m2.f_2 nodeFactory = m2.g_2.b;
                    composer4.c0();
                    // When composer.S is true a node is created through nodeFactory; otherwise m0
                    // is called.
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.m0();
                    }
                    v0.f_2.F(m2.g_2.f, policy, composer4);
                    v0.f_2.F(m2.g_2.e, parentContext, composer4);
                    Integer valueOf2 = Integer.valueOf(hashCode);
                    v0.f_2.F(m2.g_2.g, valueOf2, composer4);
                    v0.f_2.B(composer4, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, materialized, composer4);
                    CatalogScreen.showItemRow(item2, (Function1) payload, composer4, 0);
                    m1.i_2 alignment = m1.b_2.c;
                    m1.q_2 padded = w.c_2.z(w.r_2.a.a(modifierCompanion, alignment), 7);
                    d0.d_2 shape = d0.e_2.a;
                    long overlayColor = t1.s_2.b(t1.s_2.b, 0.62f);
                    v0.u0_2 mutableState23 = (v0.u0_2) secondary;
                    s0.f7_2.a(padded, shape, overlayColor, 0L, 0.0f, 0.0f, null, g1.h_2.d(1635664820, new ContentSlot2(item2, counter, selected, mutableState23), composer4), composer4, 12583296, 120);
                    // p(true) pairs with c0 and p(false) with Y(592448639). The order must mirror
                    // how they were opened.
                    composer4.p(true);
                    composer4.p(false);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
        }
    }
}
