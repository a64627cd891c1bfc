package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Text composable whose styling depends on variant. Values 0 to 4 have fixed settings; any other
 * value falls through to a call with default arguments only.
 */
public final class LabelComposable implements Function2 {
    public final int variant;
    public final String text;

    public LabelComposable(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                v0.e0_2 composer0 = (v0.e0_2) composerArg;
                int changed0 = (Integer) changedArg;
                if (composer0.P(changed0 & 1, (changed0 & 3) != 2)) {
                    s0.y7_2.b(this.text, null, 0L, pb.w_2.y(22), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 24576, 0, 262126);
                } else {
                    composer0.S();
                }
                return Unit.INSTANCE;
            case 1:
                v0.e0_2 composer1 = (v0.e0_2) composerArg;
                int changed1 = (Integer) changedArg;
                if (composer1.P(changed1 & 1, (changed1 & 3) != 2)) {
                    m1.q_2 modifier = w.c_2.A(m1.n_2.a, 6, 3);
                    long textSize = pb.w_2.y(7);
                    b3.k_2 style = b3.k_2.f;
                    // Only this variant passes 1 in the thirteenth position; the other variants
                    // pass 0 there.
                    s0.y7_2.b(this.text, modifier, 0L, textSize, null, style, null, 0L, null, 0L, 0, false, 1, 0, null, composer1, 1597488, 24576, 245676);
                } else {
                    composer1.S();
                }
                return Unit.INSTANCE;
            case 2:
                v0.e0_2 composer2 = (v0.e0_2) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    String label = this.text;
                    // When kc.i_2.i0 is true for the text, the fixed label "Сегодня" replaces it.
                    if (kc.i_2.i0(label)) label = "Сегодня";

                    m1.q_2 mod = w.c_2.A(m1.n_2.a, 12, 5);
                    long textSize = pb.w_2.y(10);
                    b3.k_2 style = b3.k_2.f;
                    // The colour is scheme field q, passed through t1.s_2.b with the factor 0.58.
                    s0.y7_2.b(label, mod, t1.s_2.b(((s0.h1_2) composer2.j(s0.i1_2.a)).q, 0.58F), textSize, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262056);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            case 3:
                v0.e0_2 composer3 = (v0.e0_2) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.P(changed3 & 1, (changed3 & 3) != 2)) {
                    m1.q_2 mod = w.c_2.z(m1.n_2.a, 14);
                    w.v_2 policy = w.u_2.a(w.i_2.c, m1.b_2.m, composer3, 0);
                    int hash = Long.hashCode(composer3.T);
                    v0.i1_2 ctx = composer3.l();
                    m1.q_2 composed = m1.a.c(mod, composer3);
                    m2.h_2.P.getClass();
                    m2.f_2 factory = m2.g_2.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.m0();
                    }
                    v0.f_2.F(m2.g_2.f, policy, composer3);
                    v0.f_2.F(m2.g_2.e, ctx, composer3);
                    Integer hashNum = Integer.valueOf(hash);
                    v0.f_2.F(m2.g_2.g, hashNum, composer3);
                    v0.f_2.B(composer3, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, composed, composer3);
                    long textSize = pb.w_2.y(11);
                    b3.k_2 style = b3.k_2.f;
                    // Writes the fixed caption "Страна" in scheme field a, then the stored text,
                    // both between the setup above and p(true).
                    s0.y7_2.b("Страна", null, ((s0.h1_2) composer3.j(s0.i1_2.a)).a, textSize, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597446, 0, 262058);
                    b3.k_2 style2 = b3.k_2.e;
                    s0.y7_2.b(this.text, null, 0L, 0L, null, style2, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262078);
                    composer3.p(true);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            case 4:
                v0.e0_2 composer4 = (v0.e0_2) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.P(changed4 & 1, (changed4 & 3) != 2)) {
                    String label = this.text;
                    // The fallback "Подписка активна" carries no prefix. Only the other branch
                    // reworks the text with "T" and 16 and adds "Активна до ".
                    if (kc.i_2.i0(label)) label = "Подписка активна";
                    else {
                        String joined = kc.p_2.S(label, "T", " ");
                        String truncated = kc.i_2.w0(16, joined);
                        label = "Активна до ".concat(truncated);
                    }

                    m1.q_2 mod = w.c_2.A(m1.n_2.a, 13, 8);
                    long color = t1.s_2.c;
                    long textSize = pb.w_2.y(12);
                    b3.k_2 style = b3.k_2.f;
                    s0.y7_2.b(label, mod, color, textSize, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597872, 0, 262056);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            default:
                v0.e0_2 composer5 = (v0.e0_2) composerArg;
                int changed5 = (Integer) changedArg;
                if (composer5.P(changed5 & 1, (changed5 & 3) != 2)) {
                    s0.y7_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
        }
    }
}
