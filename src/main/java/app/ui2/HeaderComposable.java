package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two layouts in one class. The first constructor sets variant 0 (icon and text row); the second
 * sets variant 1 (delegates to s0.b5_2.a). content, label and state hold different types per
 * variant, so the casts in invoke must match the constructor used.
 */
public final class HeaderComposable implements Function2 {
    public final int variant;
    public final boolean compact;
    public final Object content;
    public final Object label;
    public final Object state;
    public final boolean highlighted;

    public HeaderComposable(boolean compact, boolean highlighted, z1.f_2 icon, String text, v0.u0_2 selectedState) {
        this.variant = 0;
        this.compact = compact;
        this.highlighted = highlighted;
        this.content = icon;
        this.label = text;
        this.state = selectedState;
    }

    /**
     * The final int parameter is not stored.
     */
    public HeaderComposable(boolean compact, Function0 action, m1.q_2 modifier, boolean highlighted, s0.a5_2 style, int i) {
        this.variant = 1;
        this.compact = compact;
        this.content = action;
        this.label = modifier;
        this.highlighted = highlighted;
        this.state = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long tint;
        switch (this.variant) {
            case 0:
                z1.f_2 icon = (z1.f_2) this.content;
                String text = (String) this.label;
                // The state value is cast to Boolean below, so anything else stored there throws
                // ClassCastException.
                v0.j2_2 selectedState = (v0.u0_2) this.state;
                v0.e0_2 composer = (v0.e0_2) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // compact selects smaller numbers throughout: 11 and 8 instead of 17 and 12
                    // here, 17 instead of 20 for the icon, and 13 instead of 14 for the text.
                    float h = this.compact ? (float) 11 : (float) 17;
                    float h2 = this.compact ? (float) 8 : (float) 12;
                    m1.q_2 then = w.c_2.A(m1.n_2.a, h, h2);
                    m1.h_2 align = m1.b_2.k;
                    w.v1_2 policy = w.u1_2.a(w.i_2.a, align, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext = composer.l();
                    m1.q_2 modifier = m1.a.c(then, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 factory = m2.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(m2.g_2.f, policy, composer);
                    v0.f_2.F(m2.g_2.e, compositionContext, composer);
                    Integer val = Integer.valueOf(hashCode);
                    v0.f_2.F(m2.g_2.g, val, composer);
                    v0.f_2.B(composer, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, modifier, composer);
                    // The tint is scheme field b when the state is true or highlighted is set,
                    // otherwise field q. The icon and the text share this one tint.
                    if (!(Boolean) selectedState.getValue() && !this.highlighted) {
                        composer.Y(-329269450);
                        tint = ((s0.h1_2) composer.j(s0.i1_2.a)).q;
                    } else {
                        composer.Y(-329270762);
                        tint = ((s0.h1_2) composer.j(s0.i1_2.a)).b;
                    }
                    composer.p(false);
                    s0.f2_2.b(icon, null, w.z1_2.k(m1.n_2.a, this.compact ? (float) 17 : (float) 20), tint, composer, 48, 0);
                    s0.y7_2.b(ac.a.i("  ", text), null, tint, pb.w_2.y(this.compact ? 13 : 14), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.content;
                m1.q_2 modifier2 = (m1.q_2) this.label;
                s0.a5_2 style = (s0.a5_2) this.state;
                v0.e0_2 composer2 = (v0.e0_2) composerArg;
                ((Integer) changedArg).getClass();
                int i = v0.f_2.H(1);
                s0.b5_2.a(this.compact, action, modifier2, this.highlighted, style, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
