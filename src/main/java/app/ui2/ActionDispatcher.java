package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders one small composable slot (icon or label) chosen by kind.
public final class ActionDispatcher implements Function2 {
    /**
     * Selects what invoke draws. Values 0 through 28 have their own branch. Any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Every branch casts a to v0.e0_2 and b to Integer, so other types throw
        // ClassCastException and a null b throws NullPointerException. c.P gets bit 0 of changed
        // and whether its low two bits differ from 2. For example, changed = 2 passes 0 and false,
        // and changed = 3 passes 1 and true. The slot is emitted only when c.P returns true;
        // otherwise c.S() is called instead. Every branch returns Unit.INSTANCE.
        return switch (kind) {
            case 0 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(dd.d_2.p(), null, null, 0L, c, 48, 12); else c.S(); yield Unit.INSTANCE; }
            case 1 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Поиск в папке", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 2 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(q0.e_2.r(), null, null, 0L, c, 48, 12); else c.S(); yield Unit.INSTANCE; }
            case 3 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(pb.w_2.q(), "Очистить", null, 0L, c, 48, 12); else c.S(); yield Unit.INSTANCE; }
            case 4 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(pb.w_2.q(), "Закрыть", null, 0L, c, 48, 12); else c.S(); yield Unit.INSTANCE; }
            // The third argument comes from w.z1_2.k(m1.n_2.a, 19), and the trailing ints are 432
            // and 8, not the 48 and 12 of the plain icon branches.
            case 5 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(j9.a.A(), "Действия", w.z1_2.k(m1.n_2.a, 19), 0L, c, 432, 8); else c.S(); yield Unit.INSTANCE; }
            case 6 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Редактировать", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 7 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(h.a.o(), null, null, 0L, c, 48, 12); else c.S(); yield Unit.INSTANCE; }
            // This is the only label branch that passes a value read from c.j(s0.i1_2.a) as the
            // third argument. Its last int is 262138, 4 lower than the 262142 the other label
            // branches use.
            case 8 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Удалить", null, ((s0.h1_2) c.j(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262138); else c.S(); yield Unit.INSTANCE; }
            // Cases 9 and 13 are identical. Both read the fourth argument from c.j(s0.i1_2.a) and
            // end with 48 and 4.
            case 9 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(pb.w_2.r(), null, null, ((s0.h1_2) c.j(s0.i1_2.a)).w, c, 48, 4); else c.S(); yield Unit.INSTANCE; }
            // Icons that get pf.a_2 as the fourth argument pass 3120 and 4. The icons inside the
            // hand-built nodes of cases 17 and 23 do the same.
            case 10 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(h.a.o(), null, null, pf.a_2, c, 3120, 4); else c.S(); yield Unit.INSTANCE; }
            case 11 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Редактировать комментарий", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 12 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Текст комментария", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 13 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(pb.w_2.r(), null, null, ((s0.h1_2) c.j(s0.i1_2.a)).w, c, 48, 4); else c.S(); yield Unit.INSTANCE; }
            case 14 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Удалить комментарий?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 15 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Сумма, ₽", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 16 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Email для квитанции", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            // Emits a layout node by hand and places an icon inside it.
            case 17 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) { k2.t0_2 m = w.o_2.d(m1.b_2.e, false); int p = Long.hashCode(c.T); v0.i1_2 compositionContext = c.l(); m1.q_2 mod = m1.a.c(m1.n_2.a, c); m2.h_2.P.getClass(); m2.f_2 factory = m2.g_2.b; c.c0(); if (c.S) c.k(factory); else c.m0(); v0.f_2.F(m2.g_2.f, m, c); v0.f_2.F(m2.g_2.e, compositionContext, c); Integer hash = Integer.valueOf(p); v0.f_2.F(m2.g_2.g, hash, c); v0.f_2.B(c, m2.g_2.h); v0.f_2.F(m2.g_2.d, mod, c); s0.f2_2.b(h.a.q(), null, null, pf.a_2, c, 3120, 4); c.p(true); } else c.S(); yield Unit.INSTANCE; }
            case 18 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("HTTPS-адрес API", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 19 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Отображаемое имя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 20 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Текущий пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 21 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Новый пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 22 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Повторите новый пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            // This follows the same sequence as case 17. The node is opened by c.c0() and closed
            // by c.p(true), and the icon is drawn between the two, which places it inside the
            // node. c.k(factory) runs when c.S is true, otherwise c.m0(). Then the F and B calls
            // pass m, the context from c.l(), the hash of c.T and mod, in that fixed order.
            case 23 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) { k2.t0_2 m = w.o_2.d(m1.b_2.e, false); int p = Long.hashCode(c.T); v0.i1_2 compositionContext = c.l(); m1.q_2 mod = m1.a.c(m1.n_2.a, c); m2.h_2.P.getClass(); m2.f_2 factory = m2.g_2.b; c.c0(); if (c.S) { c.k(factory); } else { c.m0(); } v0.f_2.F(m2.g_2.f, m, c); v0.f_2.F(m2.g_2.e, compositionContext, c); v0.f_2.F(m2.g_2.g, Integer.valueOf(p), c); v0.f_2.B(c, m2.g_2.h); v0.f_2.F(m2.g_2.d, mod, c); s0.f2_2.b(q0.g_2.k(), null, null, pf.a_2, c, 3120, 4); c.p(true); } else c.S(); yield Unit.INSTANCE; }
            case 24 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Введите код", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 25 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Мои подарки", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 26 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.f2_2.b(j9.a.r(), null, null, 0L, c, 48, 12); else c.S(); yield Unit.INSTANCE; }
            case 27 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Маркетплейс", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            case 28 -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Магазин", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
            // Any kind without its own case lands here and shows the same "Мои подарки" label as
            // case 25.
            default -> { v0.e0_2 c = (v0.e0_2) a; int changed = ((Integer) b).intValue(); if (c.P(changed & 1, (changed & 3) != 2)) s0.y7_2.b("Мои подарки", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.S(); yield Unit.INSTANCE; }
        };
    }
}
