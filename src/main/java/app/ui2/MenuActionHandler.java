package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable slot content (texts and icons); classId selects which one is drawn.
public final class MenuActionHandler implements Function2 {
    public final int classId;

    public MenuActionHandler(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case checks the changed bits and then either draws its one item or calls S(); it
        // always returns Unit.INSTANCE. Cases must stay in sync with the ids callers pass in, since
        // there is no check that classId is within 0–28.
        switch (this.classId) {
            case 0:
                v0.e0_2 composer = (v0.e0_2) composerArg;
                // P gets bit 0 of changedArg, plus whether the two low bits are anything other
                // than 2. For example, changed 2 gives false, while 0, 1 and 3 give true. Every
                // case repeats this check, so a new case should copy it rather than draw
                // unconditionally.
                if (composer.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Цветные ники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Only reached when P returns false; nothing is drawn on that pass.
                    composer.S();
                }
                return Unit.INSTANCE;
            case 1:
                v0.e0_2 composer2 = (v0.e0_2) composerArg;
                if (composer2.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Мои ники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            case 2:
                v0.e0_2 composer3 = (v0.e0_2) composerArg;
                if (!composer3.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    composer3.S();
                    return Unit.INSTANCE;
                }
                // The only case that builds its own node: policy, key, context and modifier are
                // collected first, then written to the node in a fixed order.
                k2.t0_2 measurePolicy = w.o_2.d(m1.b_2.e, false);
                // Long.hashCode folds the 64-bit value to an int as high ^ low. For example, T =
                // 0x1_00000002 gives 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composer3.T);
                v0.i1_2 compositionContext = composer3.l();
                m1.q_2 modifier = m1.a.c(m1.n_2.a, composer3);
                m2.f_2 nodeFactory = m2.g_2.b;
                // c0() opens the block that p(true) closes at the end. Every call between them,
                // including the icon draw, runs inside it.
                composer3.c0();
                // Exactly one of k(nodeFactory) or m0() runs, chosen by composer3.S, before any of
                // the F setters.
                if (composer3.S) {
                    composer3.k(nodeFactory);
                } else {
                    composer3.m0();
                }
                // The four F calls and the B call write measurePolicy, compositionContext, the
                // boxed key hash and the modifier under separate m2.g_2 keys. Their order matches
                // the values gathered above.
                v0.f_2.F(m2.g_2.f, measurePolicy, composer3);
                v0.f_2.F(m2.g_2.e, compositionContext, composer3);
                Integer boxedHash = Integer.valueOf(keyHash);
                v0.f_2.F(m2.g_2.g, boxedHash, composer3);
                v0.f_2.B(composer3, m2.g_2.h);
                v0.f_2.F(m2.g_2.d, modifier, composer3);
                s0.f2_2.b(q0.g_2.k(), null, null, pf.a_2, composer3, 3120, 4);
                // Must pair with the c0() at the top of this case. Returning before it would leave
                // the block open, which is why the early return sits before c0().
                composer3.p(true);
                return Unit.INSTANCE;
            case 3:
                v0.e0_2 composer4 = (v0.e0_2) composerArg;
                if (composer4.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Каталог", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            case 4:
                v0.e0_2 composer5 = (v0.e0_2) composerArg;
                if (composer5.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Выставить подарок", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
            case 5:
                v0.e0_2 composer6 = (v0.e0_2) composerArg;
                if (composer6.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(h.a.n(), "Добавить в календарь", null, 0L, composer6, 48, 12);
                } else {
                    composer6.S();
                }
                return Unit.INSTANCE;
            case 6:
                v0.e0_2 composer7 = (v0.e0_2) composerArg;
                if (composer7.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Цена в лакорниках", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.S();
                }
                return Unit.INSTANCE;
            case 7:
                v0.e0_2 composer8 = (v0.e0_2) composerArg;
                if (composer8.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    // Unlike the other text cases, this passes a padded modifier, a fixed colour,
                    // a size from pb.w_2.y(10) and b3.k_2.h. The flag values 1597878 and 262056
                    // change together with those arguments.
                    s0.y7_2.b("ПЕРСОНАЛЬНОЕ ПРЕДЛОЖЕНИЕ", w.c_2.A(m1.n_2.a, 13, 7), t1.y_2.d(4280949504L), pb.w_2.y(10), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597878, 0, 262056);
                } else {
                    composer8.S();
                }
                return Unit.INSTANCE;
            case 8:
                v0.e0_2 composer9 = (v0.e0_2) composerArg;
                if (composer9.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Найти в Premium-каталоге", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.S();
                }
                return Unit.INSTANCE;
            case 9:
                v0.e0_2 composer10 = (v0.e0_2) composerArg;
                if (composer10.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    // Identical to case 25; both draw q0.e_2.r() with no description.
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.S();
                }
                return Unit.INSTANCE;
            case 10:
                v0.e0_2 composer11 = (v0.e0_2) composerArg;
                if (composer11.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(dd.d_2.p(), "Найти", null, 0L, composer11, 48, 12);
                } else {
                    composer11.S();
                }
                return Unit.INSTANCE;
            case 11:
                v0.e0_2 composer12 = (v0.e0_2) composerArg;
                if (composer12.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Все", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.S();
                }
                return Unit.INSTANCE;
            case 12:
                v0.e0_2 composer13 = (v0.e0_2) composerArg;
                if (composer13.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Имя пользователя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.S();
                }
                return Unit.INSTANCE;
            case 13:
                v0.e0_2 composer14 = (v0.e0_2) composerArg;
                if (composer14.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.S();
                }
                return Unit.INSTANCE;
            case 14:
                v0.e0_2 composer15 = (v0.e0_2) composerArg;
                if (composer15.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Значок", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.S();
                }
                return Unit.INSTANCE;
            case 15:
                // Draws nothing. The P check still runs so that S() is called when P is false.
                if (!((v0.e0_2) composerArg).P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    ((v0.e0_2) composerArg).S();
                }
                return Unit.INSTANCE;
            case 16:
                v0.e0_2 composer16 = (v0.e0_2) composerArg;
                if (composer16.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Удалить папку?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.S();
                }
                return Unit.INSTANCE;
            case 17:
                v0.e0_2 composer17 = (v0.e0_2) composerArg;
                if (composer17.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    // The fourth argument is the w field read through composer17.j(s0.i1_2.a),
                    // where most icon cases pass 0L.
                    s0.f2_2.b(q0.g_2.n(), null, null, ((s0.h1_2) composer17.j(s0.i1_2.a)).w, composer17, 48, 4);
                } else {
                    composer17.S();
                }
                return Unit.INSTANCE;
            case 18:
                v0.e0_2 composer18 = (v0.e0_2) composerArg;
                if (composer18.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Убрать из папки?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.S();
                }
                return Unit.INSTANCE;
            case 19:
                // Same empty body as case 15.
                if (!((v0.e0_2) composerArg).P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    ((v0.e0_2) composerArg).S();
                }
                return Unit.INSTANCE;
            case 20:
                v0.e0_2 composer19 = (v0.e0_2) composerArg;
                if (composer19.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    // Same icon as the default case but with pf.a_2 as the fourth argument and
                    // flags 3120/4 instead of 0L and 48/12.
                    s0.f2_2.b(j9.a.t(), null, null, pf.a_2, composer19, 3120, 4);
                } else {
                    composer19.S();
                }
                return Unit.INSTANCE;
            case 21:
                v0.e0_2 composer20 = (v0.e0_2) composerArg;
                if (composer20.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Перенести фильм", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.S();
                }
                return Unit.INSTANCE;
            case 22:
                v0.e0_2 composer21 = (v0.e0_2) composerArg;
                if (composer21.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    // Cases 22 and 23 pass the same w.z1_2.k(m1.n_2.a, 19) modifier with flag 432.
                    // Case 23 also passes the looked-up w value and 0 instead of 8 as the last
                    // argument.
                    s0.f2_2.b(h.a.o(), "Редактировать", w.z1_2.k(m1.n_2.a, 19), 0L, composer21, 432, 8);
                } else {
                    composer21.S();
                }
                return Unit.INSTANCE;
            case 23:
                v0.e0_2 composer22 = (v0.e0_2) composerArg;
                if (composer22.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(pb.w_2.r(), "Удалить", w.z1_2.k(m1.n_2.a, 19), ((s0.h1_2) composer22.j(s0.i1_2.a)).w, composer22, 432, 0);
                } else {
                    composer22.S();
                }
                return Unit.INSTANCE;
            case 24:
                v0.e0_2 composer23 = (v0.e0_2) composerArg;
                if (composer23.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Поиск в папке", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.S();
                }
                return Unit.INSTANCE;
            case 25:
                v0.e0_2 composer24 = (v0.e0_2) composerArg;
                if (composer24.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.S();
                }
                return Unit.INSTANCE;
            case 26:
                v0.e0_2 composer25 = (v0.e0_2) composerArg;
                if (composer25.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(pb.w_2.q(), "Очистить", null, 0L, composer25, 48, 12);
                } else {
                    composer25.S();
                }
                return Unit.INSTANCE;
            case 27:
                v0.e0_2 composer26 = (v0.e0_2) composerArg;
                if (composer26.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(pb.w_2.w(), "Управление фильмом", null, t1.s_2.c, composer26, 3120, 4);
                } else {
                    composer26.S();
                }
                return Unit.INSTANCE;
            case 28:
                v0.e0_2 composer27 = (v0.e0_2) composerArg;
                if (composer27.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.y7_2.b("Перенести в другую папку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.S();
                }
                return Unit.INSTANCE;
            // Catches every classId outside 0–28, negatives included, and draws j9.a.t().
            default:
                v0.e0_2 composer28 = (v0.e0_2) composerArg;
                if (composer28.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    s0.f2_2.b(j9.a.t(), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.S();
                }
                return Unit.INSTANCE;
        }
    }
}
