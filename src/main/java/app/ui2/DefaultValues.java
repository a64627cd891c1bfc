package app.ui2;

import io.appmetrica.analytics.AppMetrica;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Factory chosen by kind: each invoke builds a new object for that kind, and any kind outside 0 to
 * 28 takes the default branch.
 */
public final class DefaultValues implements Function0 {
    public final int kind;

    public DefaultValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return v0.f_2.x(Boolean.TRUE);
            case 1:
                {
                    // Logout: reset the analytics profile and clear the session
                    kc.g_2 holder = Analytics.holder;
                    // Caught here so that a failure inside AppMetrica alone does not skip the
                    // logout event or clearSession.
                    try {
                        AppMetrica.setUserProfileID(null);
                    } catch (Throwable th) {
                        h.a.g(th);
                    }
                    Analytics.logEvent("logout", pb.t.a);
                    AppState.getApi().clearSession();
                    return Unit.INSTANCE;
                }
            case 2:
                return v0.f_2.x("[]");
            case 3:
                return new v0.b1_2(0);
            case 4:
                return v0.f_2.x(Boolean.FALSE);
            case 5:
                return v0.f_2.x(Boolean.FALSE);
            case 6:
                return v0.f_2.x(null);
            case 7:
                return v0.f_2.x(null);
            case 8:
                return new v0.b1_2(3);
            case 9:
                return new v0.b1_2(0);
            case 10:
                return new v0.b1_2(0);
            case 11:
                return v0.f_2.x(null);
            case 12:
                return v0.f_2.x(null);
            case 13:
                return v0.f_2.x(Boolean.FALSE);
            case 14:
                return v0.f_2.x("[]");
            case 15:
                return new v0.b1_2(0);
            case 16:
                return v0.f_2.x(Boolean.FALSE);
            case 17:
                return v0.f_2.x(Boolean.FALSE);
            case 18:
                return v0.f_2.x("all");
            case 19:
                return v0.f_2.x(null);
            case 20:
                return new v0.b1_2(0);
            case 21:
                return new v0.b1_2(1);
            case 22:
                return v0.f_2.x("");
            case 23:
                return v0.f_2.x(Boolean.TRUE);
            case 24:
                return v0.f_2.x("");
            case 25:
                return new v0.b1_2(-1);
            case 26:
                return v0.f_2.x("");
            case 27:
                return v0.f_2.x("");
            case 28:
                return v0.f_2.x("all");
            default:
                {
                    tc.e_2 dispatcher = mc.e0_2.a;
                    return tc.d_2.c;
                }
        }
    }
}
