package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body for the update dialog. Kind 0 draws the button for an optional update. Any other
 * kind draws the text: the description, download progress, the latest message and a
 * mandatory-update notice.
 */
public final class UpdateContent implements Function2 {
    public final int kind;
    public final AppUpdate updateInfo;
    public final v0.u0_2 progress;
    public final v0.u0_2 message;

    public UpdateContent(AppUpdate updateInfo, v0.u0_2 progress, v0.u0_2 message, int kind) {
        this.kind = kind;
        this.updateInfo = updateInfo;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (kind) {
            case 0: {
                v0.e0_2 composer = (v0.e0_2) composerObj;
                int intValue = (Integer) flags;
                // When P returns false, S is called instead and nothing in this body is drawn.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The button is only shown for optional updates that have not started downloading
                    if (!this.updateInfo.mandatory && (Integer) progress.getValue() == null) {
                        // Each branch opens a group under its own key, and p(false) below closes
                        // whichever one was opened. A branch that dropped its Y call would leave
                        // the groups unbalanced.
                        composer.Y(1037138254);
                        // A new ValueAction over message is built and stored with j0 only when M
                        // returns v0.k_2.a. Otherwise the value M returns is used.
                        Object action = composer.M();
                        if (action == v0.k_2.a) {
                            action = new ValueAction(0, message);
                            composer.j0(action);
                        }
                        s0.d5_2.j((Function0) action, null, false, null, null, null, null, CatalogScreen.updateDialogButtonContent, composer, 805306374, 510);
                    } else {
                        composer.Y(2086573425);
                    }
                    composer.p(false);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.e0_2 composer = (v0.e0_2) composerObj;
                int intValue = (Integer) flags;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    v0.i1_2 compositionContext = composer.l();
                    m1.n_2 companion = m1.n_2.a;
                    m1.q_2 modifier = m1.a.c(companion, composer);
                    m2.h_2.P.getClass();
                    m2.f_2 factory = m2.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer);
                    v0.f_2.F(m2.g_2.e, compositionContext, composer);
                    Integer integer = hashCode;
                    v0.f_2.F(m2.g_2.g, integer, composer);
                    v0.f_2.B(composer, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, modifier, composer);
                    AppUpdate info = this.updateInfo;
                    String text = info.description;
                    kc.i_2.i0(text);
                    // A description that kc.i_2.i0 treats as blank is replaced by a fixed
                    // ready-to-install text, so the dialog never shows an empty first line.
                    s0.y7_2.b(kc.i_2.i0(text) ? "Обновление приложения Lumora готово к установке." : text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Number value = (Integer) progress.getValue();
                    // A null progress means no download has started, so neither the bar nor the
                    // percent line is drawn.
                    if (value == null) {
                        composer.Y(2019096993);
                    } else {
                        composer.Y(2019096994);
                        int percent = value.intValue();
                        // The bar's action is rebuilt when the percent differs from the stored one
                        // or nothing is stored yet. Without the check, the bar would keep showing
                        // the first captured percent.
                        boolean changed = composer.d(percent);
                        Object action = composer.M();
                        if (changed || action == v0.k_2.a) {
                            action = new PercentValue(percent);
                            composer.j0(action);
                        }
                        s0.z4_2.c((Function0) action, w.c_2.D(w.z1_2.d(companion, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48);
                        // Below 100, a loaded-percent label is shown. At 100 or above, a fixed
                        // message for the check-and-install step is shown instead.
                        s0.y7_2.b(percent < 100 ? o0.f_2.f(percent, "Загружено ", "%") : "Проверяем файл и открываем установку…", w.c_2.D(companion, 0.0F, 7, 0.0F, 0.0F, 13), 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                    }
                    composer.p(false);
                    v0.j2_2 messageState = message;
                    if (!kc.i_2.i0((String) messageState.getValue())) {
                        composer.Y(-1043237133);
                        s0.y7_2.b((String) messageState.getValue(), w.c_2.D(companion, 0.0F, 10, 0.0F, 0.0F, 13), ((s0.h1_2) composer.j(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    } else {
                        composer.Y(2019474698);
                    }
                    composer.p(false);
                    // This notice appears exactly when kind 0 hides its button, since the button
                    // requires a non-mandatory update.
                    if (info.mandatory) {
                        composer.Y(-1043233436);
                        s0.y7_2.b("Это обязательное обновление.", w.c_2.D(companion, 0.0F, 10, 0.0F, 0.0F, 13), ((s0.h1_2) composer.j(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    } else {
                        composer.Y(2019605642);
                    }
                    composer.p(false);
                    // Pairs with the c0 call that opened this column. The p(false) calls above
                    // close only the Y groups.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
