package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int kind;
    public final int code;
    public final v0.u0_2 stateB;
    public final v0.u0_2 stateD;
    public final v0.u0_2 stateE;
    public final v0.u0_2 stateF;

    /**
     * The two constructors differ only in whether code or stateB comes first, and that order alone
     * picks kind 0 or 1.
     */
    public ToggleContent(int code, v0.u0_2 stateB, v0.u0_2 stateD, v0.u0_2 stateE, v0.u0_2 stateF) {
        this.kind = 0;
        this.code = code;
        this.stateB = stateB;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    public ToggleContent(v0.u0_2 stateB, int code, v0.u0_2 stateD, v0.u0_2 stateE, v0.u0_2 stateF) {
        this.kind = 1;
        this.stateB = stateB;
        this.code = code;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                v0.e0_2 inner = (v0.e0_2) composer;
                // flags must be an Integer here; other Number types throw ClassCastException.
                int flag = (Integer) flags;
                if (inner.P(flag & 1, (flag & 3) != 2)) {
                    PostSectionContent postSection = new PostSectionContent(code, stateB, stateD, stateE, stateF);
                    Object composable = g1.h_2.d(-955391541, postSection, inner);
                    DockComposablesKt.LiquidBackground((Function2) composable, inner, 6);
                } else {
                    inner.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.e0_2 inner = (v0.e0_2) composer;
                int flag = (Integer) flags;
                if (inner.P(flag & 1, (flag & 3) != 2)) {
                    v0.u0_2 stateB = this.stateB;
                    // Every captured input is checked, so a change in any one builds a new
                    // ActionRunnable. Otherwise the object from M() is reused unless it is
                    // v0.k_2.a.
                    boolean changed = inner.f(stateB);
                    int code = this.code;
                    changed |= inner.d(code);
                    v0.u0_2 stateD = this.stateD;
                    changed |= inner.f(stateD);
                    v0.u0_2 stateE = this.stateE;
                    changed |= inner.f(stateE);
                    v0.u0_2 stateF = this.stateF;
                    changed |= inner.f(stateF);
                    Object next = inner.M();
                    if (changed || next == v0.k_2.a) {
                        Object runnable = new ActionRunnable(code, stateB, stateD, stateE, stateF, 0);
                        inner.j0(runnable);
                        next = runnable;
                    }
                    // stateB must hold a non-null Boolean; enabled is its negation.
                    Object value = stateB.getValue();
                    boolean enabled = !((Boolean) value).booleanValue();
                    s0.d5_2.b((Function0) next, null, enabled, null, null, null, null, null, g1.h_2.d(1402052241, new ProfileItemContent(8, stateB), inner), inner, 805306368, 506);
                } else {
                    inner.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
