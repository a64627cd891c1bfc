package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda. Variant 0 draws an action control, and other values draw a column with title
 * and subtitle fields plus an optional note.
 */
public final class ReviewForm implements Function2 {
    public final v0.u0_2 title;
    public final v0.u0_2 subtitle;
    public final v0.u0_2 note;
    // Selects which content this instance draws
    public final int variant;

    public ReviewForm(int variant, v0.u0_2 title, v0.u0_2 subtitle, v0.u0_2 note) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }

    @Override
    public final Object invoke(Object cVar, Object intVar) {
        v0.e0_2 composer = (v0.e0_2) cVar;
        int changed = (Integer) intVar;
        switch (this.variant) {
            case 0:
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // M() returns the remembered slot and v0.k_2.a marks it empty. The action is
                    // therefore built once, stored with j0, and reused on later passes.
                    Object obj = composer.M();
                    if (obj == v0.k_2.a) {
                        obj = new ScreenLoadAction(1, this.title, subtitle, note);
                        composer.j0(obj);
                    }
                    s0.d5_2.g(1572870, 62, (Function0) (ic.e_2) obj, UiHelpers.iconCacheP1, null, null, null, composer, false);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Column spaced by g(10). The node is created or reused the same way as in
                    // other column layouts.
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.g(10), m1.b_2.m, composer, 6);
                    int hash = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext = composer.l();
                    m1.q_2 composedModifier = m1.a.c(m1.n_2.a, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 factory = m2.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(m2.g_2.f, columnPolicy, composer);
                    v0.f_2.F(m2.g_2.e, compositionContext, composer);
                    Integer hc = hash;
                    v0.f_2.F(m2.g_2.g, hc, composer);
                    v0.f_2.B(composer, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, composedModifier, composer);
                    v0.u0_2 state = this.title;
                    String reviewTitle = (String) state.getValue();
                    Object obj = composer.M();
                    v0.c_2 initialValue = v0.k_2.a;
                    // Each field's updater is remembered once: kind 23 writes to title and kind 24
                    // to subtitle.
                    if (obj == initialValue) {
                        obj = new StateUpdater2(23, state);
                        composer.j0(obj);
                    }
                    s0.m4_2.a(reviewTitle, (Function1) obj, null, false, false, null, UiHelpers.titleFieldLabel, null, null, null, null, null,
                            null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388540);
                    v0.u0_2 state2 = subtitle;
                    String reviewSubtitle = (String) state2.getValue();
                    Object obj2 = composer.M();
                    if (obj2 == initialValue) {
                        obj2 = new StateUpdater2(24, state2);
                        composer.j0(obj2);
                    }
                    s0.m4_2.a(reviewSubtitle, (Function1) obj2, null, false, false, null, UiHelpers.subtitleFieldLabel, null, null, null, null, null,
                            null, null, false, 0, 3, null, null, composer, 1572912, 805306368, 7864252);
                    v0.j2_2 state3 = note;
                    // The note is drawn only when i0 is false for its text. Each branch opens a
                    // group with its own Y key, closed by p(false).
                    if (!kc.i_2.i0((String) state3.getValue())) {
                        composer.Y(-158317114);
                        s0.y7_2.b((String) state3.getValue(), null, ((s0.h1_2) composer.j(s0.i1_2.a)).w, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.Y(-612816147);
                    }
                    composer.p(false);
                    // Closes the column node opened at c0.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
        }
    }
}
