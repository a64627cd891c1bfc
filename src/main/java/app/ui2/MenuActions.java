package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one fixed id chosen at construction, and invoke uses it to pick which piece of content to
 * emit, so each instance always emits the same piece. Every branch returns the same Unit.INSTANCE
 * value, whatever it drew.
 */
public final class MenuActions implements Function2 {
    public final int classId;

    /**
     * Ids 0 to 28 have their own branch. Any other value, including a negative one, falls to the
     * default branch.
     */
    public MenuActions(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks in every branch. obj must be a v0.e0_2 and obj2 a
        // non-null Integer, or a ClassCastException or NullPointerException is thrown before
        // anything is drawn.
        int i = this.classId;
        m1.n_2 companion = m1.n_2.a;
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so "? true : z" reduces to the comparison alone. Cases 8, 10, 13
        // and 17 write it without the ternary and behave the same.
        boolean z = false;
        // Each id selects one small piece of composable content (an icon or a text label).
        switch (i) {
            case 0:
                v0.e0_2 composer = (v0.e0_2) obj;
                int changed = (Integer) obj2;
                // Worked numbers for the check: changed 3 gives (1, true), changed 2 gives (0,
                // false), and changed 6 gives (0, false), because only the low two bits are
                // compared.
                if (composer.P(changed & 1, (changed & 3) != 2 ? true : z)) {
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer, 48, 12);
                } else {
                    // When the check above is false, only this call runs and no icon or text is
                    // emitted for this id.
                    composer.S();
                }
                return unit;
            case 1:
                v0.e0_2 composer2 = (v0.e0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2 ? true : z)) {
                    s0.f2_2.b(j9.a.w(), "На весь экран", null, 0L, composer2, 48, 12);
                } else {
                    composer2.S();
                }
                return unit;
            case 2:
                v0.e0_2 composer3 = (v0.e0_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.P(changed3 & 1, (changed3 & 3) != 2 ? true : z)) {
                    // Every text case uses this same argument list, with trailing ints 6, 0 and
                    // 262142. Only the string literal differs, so a new text case can copy this
                    // line and change just the text.
                    s0.y7_2.b("Открыть профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.S();
                }
                return unit;
            case 3:
                v0.e0_2 composer4 = (v0.e0_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.P(changed4 & 1, (changed4 & 3) != 2 ? true : z)) {
                    // Unlike the other icon calls, this one passes a third argument and ends with
                    // 432, 8 instead of 48, 12. Copying it into another case means taking both
                    // together.
                    s0.f2_2.b(pb.w_2.q(), "Отменить ответ", w.z1_2.k(companion, 17), 0L, composer4, 432, 8);
                } else {
                    composer4.S();
                }
                return unit;
            case 4:
                v0.e0_2 composer5 = (v0.e0_2) obj;
                int changed5 = (Integer) obj2;
                if (composer5.P(changed5 & 1, (changed5 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.S();
                }
                return unit;
            case 5:
                v0.e0_2 composer6 = (v0.e0_2) obj;
                int changed6 = (Integer) obj2;
                if (composer6.P(changed6 & 1, (changed6 & 3) != 2 ? true : z)) {
                    // The same icon as ids 3 and 21, each with its own description string.
                    s0.f2_2.b(pb.w_2.q(), "Убрать", null, 0L, composer6, 48, 12);
                } else {
                    composer6.S();
                }
                return unit;
            case 6:
                v0.e0_2 composer7 = (v0.e0_2) obj;
                int changed7 = (Integer) obj2;
                if (composer7.P(changed7 & 1, (changed7 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Сообщение", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.S();
                }
                return unit;
            case 7:
                v0.e0_2 composer8 = (v0.e0_2) obj;
                int changed8 = (Integer) obj2;
                if (composer8.P(changed8 & 1, (changed8 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Фото", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.S();
                }
                return unit;
            case 8:
                v0.e0_2 composer9 = (v0.e0_2) obj;
                int changed9 = (Integer) obj2;
                if (composer9.P(changed9 & 1, (changed9 & 3) != 2)) {
                    // j9.a.k is a static field shared by every instance. Once it is set, the path
                    // below is skipped for the life of that field, so edits to the coordinates
                    // show up only while the field is still null.
                    z1.f_2 imageVector = j9.a.k;
                    // Build the icon vector once and cache it.
                    if (imageVector == null) {
                        // The name string and the four 24.0f values are passed together with the
                        // path coordinates below, which sit inside a 0 to 24 range.
                        z1.e_2 builder = new z1.e_2("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = z1.g0_2.a;
                        t1.o0_2 solidColor = new t1.o0_2(t1.s_2.b);
                        i5.c_2 pathBuilder = new i5.c_2(2);
                        pathBuilder.q(21.0f, 19.0f);
                        pathBuilder.u(5.0f);
                        pathBuilder.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.v(14.0f);
                        pathBuilder.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.n(14.0f);
                        pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.i();
                        pathBuilder.q(8.5f, 13.5f);
                        pathBuilder.p(2.5f, 3.01f);
                        pathBuilder.o(14.5f, 12.0f);
                        pathBuilder.p(4.5f, 6.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.p(3.5f, -4.5f);
                        pathBuilder.i();
                        // The path has to be added before builder.b() runs. Whatever b() returns
                        // is what gets cached and reused.
                        z1.e_2.a(builder, pathBuilder.a_2, 0, solidColor);
                        imageVector = builder.b();
                        // This is stored before the first draw, so from here on this case and any
                        // other reader of j9.a.k share this one vector.
                        j9.a.k = imageVector;
                    }
                    s0.f2_2.b(imageVector, null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.S();
                }
                return unit;
            case 9:
                v0.e0_2 composer10 = (v0.e0_2) obj;
                int changed10 = (Integer) obj2;
                if (composer10.P(changed10 & 1, (changed10 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Видео", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.S();
                }
                return unit;
            case 10:
                v0.e0_2 composer11 = (v0.e0_2) obj;
                int changed11 = (Integer) obj2;
                if (composer11.P(changed11 & 1, (changed11 & 3) != 2)) {
                    // Emit a layout node that wraps the icon.
                    k2.t0_2 measurePolicy = w.o_2.d(m1.b_2.e, false);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer11.T);
                    v0.i1_2 localMap = composer11.l();
                    m1.q_2 materialize = m1.a.c(companion, composer11);
                    // The result is discarded. The call is made only for its effect, and it throws
                    // NullPointerException if the field is null.
                    m2.h_2.P.getClass();
                    m2.f_2 constructor = m2.g_2.b;
                    // c0() runs before the branch and p(true) runs after the icon. Everything that
                    // belongs to this node has to stay between the two.
                    composer11.c0();
                    // The field S is read to choose between k(constructor) and m0(). The F calls
                    // below run on both paths.
                    if (composer11.S) {
                        composer11.k(constructor);
                    } else {
                        composer11.m0();
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer11);
                    v0.f_2.F(m2.g_2.e, localMap, composer11);
                    // Autoboxing turns the hash into an Integer here, because F takes it as an
                    // object.
                    Integer integer = compositeKeyHash;
                    v0.f_2.F(m2.g_2.g, integer, composer11);
                    v0.f_2.B(composer11, m2.g_2.h);
                    v0.f_2.F(m2.g_2.d, materialize, composer11);
                    // This is the only icon drawn inside the node built above. It passes t1.s_2.c
                    // where other icon calls pass 0L, and ends with 3120, 4.
                    s0.f2_2.b(dd.d_2.p(), "Открыть Premium", null, t1.s_2.c, composer11, 3120, 4);
                    // This closes the span opened by c0(). Any extra content meant for this node
                    // must go before this line.
                    composer11.p(true);
                } else {
                    composer11.S();
                }
                return unit;
            case 11:
                v0.e0_2 composer12 = (v0.e0_2) obj;
                int changed12 = (Integer) obj2;
                if (composer12.P(changed12 & 1, (changed12 & 3) != 2 ? true : z)) {
                    s0.f2_2.b(q0.e_2.t(), null, null, 0L, composer12, 48, 12);
                } else {
                    composer12.S();
                }
                return unit;
            case 12:
                v0.e0_2 composer13 = (v0.e0_2) obj;
                int changed13 = (Integer) obj2;
                if (composer13.P(changed13 & 1, (changed13 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Музыка или аудио", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.S();
                }
                return unit;
            case 13:
                v0.e0_2 composer14 = (v0.e0_2) obj;
                int changed14 = (Integer) obj2;
                if (composer14.P(changed14 & 1, (changed14 & 3) != 2)) {
                    // This follows the same build-once rule as case 8, but the cache is h.a.e.
                    // Clearing that field rebuilds the vector on the next call.
                    z1.f_2 imageVector2 = h.a.e;
                    // Build the icon vector once and cache it.
                    if (imageVector2 == null) {
                        z1.e_2 builder2 = new z1.e_2("Filled.AudioFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = z1.g0_2.a;
                        t1.o0_2 solidColor2 = new t1.o0_2(t1.s_2.b);
                        i5.c_2 pathBuilder2 = new i5.c_2(2);
                        pathBuilder2.q(14.0f, 2.0f);
                        pathBuilder2.m(6.0f);
                        pathBuilder2.j(4.9f, 2.0f, 4.01f, 2.9f, 4.01f, 4.0f);
                        pathBuilder2.o(4.0f, 20.0f);
                        pathBuilder2.k(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder2.m(18.0f);
                        pathBuilder2.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.u(8.0f);
                        pathBuilder2.o(14.0f, 2.0f);
                        pathBuilder2.i();
                        pathBuilder2.q(16.0f, 13.0f);
                        pathBuilder2.n(-3.0f);
                        pathBuilder2.v(3.75f);
                        pathBuilder2.k(0.0f, 1.24f, -1.01f, 2.25f, -2.25f, 2.25f);
                        pathBuilder2.r(8.5f, 17.99f, 8.5f, 16.75f);
                        pathBuilder2.k(0.0f, -1.24f, 1.01f, -2.25f, 2.25f, -2.25f);
                        pathBuilder2.k(0.46f, 0.0f, 0.89f, 0.14f, 1.25f, 0.38f);
                        pathBuilder2.u(11.0f);
                        pathBuilder2.n(4.0f);
                        pathBuilder2.u(13.0f);
                        pathBuilder2.i();
                        pathBuilder2.q(13.0f, 9.0f);
                        pathBuilder2.u(3.5f);
                        pathBuilder2.o(18.5f, 9.0f);
                        pathBuilder2.m(13.0f);
                        pathBuilder2.i();
                        // Adding the path to builder2 has to happen before b(), for the same
                        // reason as in case 8.
                        z1.e_2.a(builder2, pathBuilder2.a_2, 0, solidColor2);
                        imageVector2 = builder2.b();
                        h.a.e = imageVector2;
                    }
                    s0.f2_2.b(imageVector2, null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.S();
                }
                return unit;
            case 14:
                v0.e0_2 composer15 = (v0.e0_2) obj;
                int changed15 = (Integer) obj2;
                if (composer15.P(changed15 & 1, (changed15 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Ответить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.S();
                }
                return unit;
            case 15:
                v0.e0_2 composer16 = (v0.e0_2) obj;
                int changed16 = (Integer) obj2;
                if (composer16.P(changed16 & 1, (changed16 & 3) != 2 ? true : z)) {
                    s0.f2_2.b(q0.b_2.m(), null, null, 0L, composer16, 48, 12);
                } else {
                    composer16.S();
                }
                return unit;
            case 16:
                v0.e0_2 composer17 = (v0.e0_2) obj;
                int changed17 = (Integer) obj2;
                if (composer17.P(changed17 & 1, (changed17 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Копировать", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.S();
                }
                return unit;
            case 17:
                v0.e0_2 composer18 = (v0.e0_2) obj;
                int changed18 = (Integer) obj2;
                if (composer18.P(changed18 & 1, (changed18 & 3) != 2)) {
                    // This is cached in dd.d_2.f with the same build-once rule. The three subpaths
                    // below all go into one path before it is added.
                    z1.f_2 imageVector3 = dd.d_2.f;
                    // Build the icon vector once and cache it.
                    if (imageVector3 == null) {
                        z1.e_2 builder3 = new z1.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = z1.g0_2.a;
                        t1.o0_2 solidColor3 = new t1.o0_2(t1.s_2.b);
                        i5.c_2 pathBuilder3 = new i5.c_2(2);
                        pathBuilder3.q(16.0f, 1.0f);
                        pathBuilder3.o(4.0f, 1.0f);
                        pathBuilder3.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.v(14.0f);
                        pathBuilder3.n(2.0f);
                        pathBuilder3.o(4.0f, 3.0f);
                        pathBuilder3.n(12.0f);
                        pathBuilder3.o(16.0f, 1.0f);
                        pathBuilder3.i();
                        pathBuilder3.q(19.0f, 5.0f);
                        pathBuilder3.o(8.0f, 5.0f);
                        pathBuilder3.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder3.v(14.0f);
                        pathBuilder3.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.n(11.0f);
                        pathBuilder3.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.o(21.0f, 7.0f);
                        pathBuilder3.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder3.i();
                        pathBuilder3.q(19.0f, 21.0f);
                        pathBuilder3.o(8.0f, 21.0f);
                        pathBuilder3.o(8.0f, 7.0f);
                        pathBuilder3.n(11.0f);
                        pathBuilder3.v(14.0f);
                        pathBuilder3.i();
                        // Adding the path before b() is needed so the cached vector contains all
                        // three subpaths.
                        z1.e_2.a(builder3, pathBuilder3.a_2, 0, solidColor3);
                        imageVector3 = builder3.b();
                        dd.d_2.f = imageVector3;
                    }
                    s0.f2_2.b(imageVector3, null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.S();
                }
                return unit;
            case 18:
                v0.e0_2 composer19 = (v0.e0_2) obj;
                int changed19 = (Integer) obj2;
                if (composer19.P(changed19 & 1, (changed19 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Поставить реакцию", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.S();
                }
                return unit;
            case 19:
                v0.e0_2 composer20 = (v0.e0_2) obj;
                int changed20 = (Integer) obj2;
                if (composer20.P(changed20 & 1, (changed20 & 3) != 2 ? true : z)) {
                    // The same icon is used for id 27. Only the description string differs between
                    // them.
                    s0.f2_2.b(dd.l_2.u(), "Скачать", null, 0L, composer20, 48, 12);
                } else {
                    composer20.S();
                }
                return unit;
            case 20:
                v0.e0_2 composer21 = (v0.e0_2) obj;
                int changed21 = (Integer) obj2;
                if (composer21.P(changed21 & 1, (changed21 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Вместо текста останется отметка «Комментарий удален», а ответы сохранятся.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.S();
                }
                return unit;
            case 21:
                v0.e0_2 composer22 = (v0.e0_2) obj;
                int changed22 = (Integer) obj2;
                if (composer22.P(changed22 & 1, (changed22 & 3) != 2 ? true : z)) {
                    s0.f2_2.b(pb.w_2.q(), "Закрыть", null, 0L, composer22, 48, 12);
                } else {
                    composer22.S();
                }
                return unit;
            case 22:
                v0.e0_2 composer23 = (v0.e0_2) obj;
                int changed23 = (Integer) obj2;
                if (composer23.P(changed23 & 1, (changed23 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Найти диалог", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.S();
                }
                return unit;
            case 23:
                v0.e0_2 composer24 = (v0.e0_2) obj;
                int changed24 = (Integer) obj2;
                if (composer24.P(changed24 & 1, (changed24 & 3) != 2 ? true : z)) {
                    // This id emits exactly what id 0 and the default branch emit.
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.S();
                }
                return unit;
            case 24:
                v0.e0_2 composer25 = (v0.e0_2) obj;
                int changed25 = (Integer) obj2;
                if (composer25.P(changed25 & 1, (changed25 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Сумма", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.S();
                }
                return unit;
            case 25:
                v0.e0_2 composer26 = (v0.e0_2) obj;
                int changed26 = (Integer) obj2;
                if (composer26.P(changed26 & 1, (changed26 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Петров", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.S();
                }
                return unit;
            case 26:
                v0.e0_2 composer27 = (v0.e0_2) obj;
                int changed27 = (Integer) obj2;
                if (composer27.P(changed27 & 1, (changed27 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Сообщение получателю", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.S();
                }
                return unit;
            case 27:
                v0.e0_2 composer28 = (v0.e0_2) obj;
                int changed28 = (Integer) obj2;
                if (composer28.P(changed28 & 1, (changed28 & 3) != 2 ? true : z)) {
                    s0.f2_2.b(dd.l_2.u(), "Скачать видео", null, 0L, composer28, 48, 12);
                } else {
                    composer28.S();
                }
                return unit;
            case 28:
                v0.e0_2 composer29 = (v0.e0_2) obj;
                int changed29 = (Integer) obj2;
                if (composer29.P(changed29 & 1, (changed29 & 3) != 2 ? true : z)) {
                    s0.y7_2.b("Имя актёра", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.S();
                }
                return unit;
            // Reached for every id outside 0 to 28. The output matches ids 0 and 23, so an unknown
            // id shows that icon instead of failing.
            default:
                v0.e0_2 composer30 = (v0.e0_2) obj;
                int changed30 = (Integer) obj2;
                if (composer30.P(changed30 & 1, (changed30 & 3) != 2 ? true : z)) {
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer30, 48, 12);
                } else {
                    composer30.S();
                }
                return unit;
        }
    }
}
