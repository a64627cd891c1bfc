package app.ui2;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import v0.u0_2;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list item content: each position is a row of cards built from one inner list of JSONObjects
 * in $sections.
 */
public final class ListSectionComposable implements Function4 {
    public final u0_2 $draftTarget;
    public final u0_2 $draftTitle;
    public final u0_2 $draftBody;
    public final u0_2 $draftVisible;
    public final u0_2 $draftBusy;
    public final u0_2 $valueTarget;
    public final ArrayList $sections;

    public ListSectionComposable(ArrayList sections, u0_2 draftTarget, u0_2 draftTitle, u0_2 draftBody, u0_2 draftVisible, u0_2 draftBusy, u0_2 valueTarget) {
        this.$sections = sections;
        this.$draftTarget = draftTarget;
        this.$draftTitle = draftTitle;
        this.$draftBody = draftBody;
        this.$draftVisible = draftVisible;
        this.$draftBusy = draftBusy;
        this.$valueTarget = valueTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 itemScope = (y.b_2) obj;
        int position = ((Number) obj2).intValue();
        v0.e0_2 composer = (v0.e0_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.d(position) ? 32 : 16;
        }
        // Same flag scheme as ItemListComposable: false only when both inputs report no change and
        // bit 128 is set.
        boolean shouldCompose = (changedFlags & 147) != 146;
        m2.g2_2 applier = composer.a_2;
        if (composer.P(changedFlags & 1, shouldCompose)) {
            List list = (List) this.$sections.get(position);
            composer.Y(1447839317);
            m1.n_2 modifierCompanion = m1.n_2.a;
            m1.q_2 rowModifier = w.z1_2.d(modifierCompanion, 1.0f);
            // Cards are spaced 10 apart.
            w.v1_2 rowMeasurePolicy = w.u1_2.a(w.i_2.g(10), m1.b_2.j, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.q_2 materializedRow = m1.a.c(rowModifier, composer);
            m2.h_2.P.getClass();
            m2.f_2 nodeFactory = m2.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            v0.f_2.F(m2.g_2.f, rowMeasurePolicy, composer);
            v0.f_2.F(m2.g_2.e, locals, composer);
            v0.f_2.F(m2.g_2.g, Integer.valueOf(keyHash), composer);
            v0.f_2.B(composer, m2.g_2.h);
            v0.f_2.F(m2.g_2.d, materializedRow, composer);
            composer.Y(-25762584);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = (JSONObject) it.next();
                float f = 1.0f;
                if (!(f > 0.0d)) {
                    x.a.a("invalid weight; must be greater than zero");
                }
                // Every card has weight 1, so the cards share the row width equally.
                w.e1_2 weightModifier = new w.e1_2(f, true);
                k2.t0_2 boxMeasurePolicy = w.o_2.d(m1.b_2.a, false);
                int keyHash2 = Long.hashCode(composer.T);
                v0.i1_2 locals2 = composer.l();
                m1.q_2 materializedBox = m1.a.c(weightModifier, composer);
                m2.h_2.P.getClass();
                m2.f_2 nodeFactory2 = m2.g_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory2);
                } else {
                    composer.m0();
                }
                v0.f_2.F(m2.g_2.f, boxMeasurePolicy, composer);
                v0.f_2.F(m2.g_2.e, locals2, composer);
                v0.f_2.F(m2.g_2.g, Integer.valueOf(keyHash2), composer);
                v0.f_2.B(composer, m2.g_2.h);
                v0.f_2.F(m2.g_2.d, materializedBox, composer);
                // The card's press action is remembered per JSONObject. It is rebuilt when
                // composer.h reports a change or the slot holds v0.k_2.a.
                boolean changed = composer.h(jSONObject);
                Object remembered = composer.M();
                v0.c_2 emptyMarker = v0.k_2.a;
                if (changed || remembered == emptyMarker) {
                    remembered = new DraftState(0, jSONObject, this.$draftTarget, this.$draftTitle, this.$draftBody, this.$draftVisible, this.$draftBusy);
                    composer.j0(remembered);
                }
                DockComposablesKt.LiquidPressable((Function0) remembered, w.z1_2.d(modifierCompanion, 1.0f), 24, false, g1.h_2.d(1969558731, new JsonCardContent(2, jSONObject), composer), composer, 25008, 8);
                // The button's action is remembered separately under the same rule.
                boolean changed2 = composer.h(jSONObject);
                Object remembered2 = composer.M();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new SetJsonValueAction(jSONObject, this.$valueTarget, 0);
                    composer.j0(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                m1.i_2 buttonAlignment = m1.b_2.c;
                // The button is aligned inside the card's box with m1.b_2.c.
                m1.q_2 buttonModifier = w.r_2.a.a(modifierCompanion, buttonAlignment);
                s0.d5_2.g(1572864, 60, function0, UiHelpers.buttonColors, buttonModifier, null, null, composer, false);
                // Closes this card's box, so each pass through the loop opens and closes exactly
                // one.
                composer.p(true);
            }
            // Matches composer.Y(-25762584).
            composer.p(false);
            // A single card gets a weight 1 spacer beside it, so it takes half the row instead of
            // all of it. An empty list draws an empty row with no spacer.
            if (list.size() == 1) {
                composer.Y(-25730079);
                float f2 = 1.0f;
                if (!(f2 > 0.0d)) {
                    x.a.a("invalid weight; must be greater than zero");
                }
                w.c_2.g(new w.e1_2(f2, true), composer);
            } else {
                // Each branch opens a group with its own key, closed by the p(false) below.
                composer.Y(-797606500);
            }
            composer.p(false);
            // p(true) closes the row, then p(false) closes Y(1447839317).
            composer.p(true);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
