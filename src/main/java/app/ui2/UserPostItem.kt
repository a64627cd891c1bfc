package app.ui2

import org.json.JSONObject

class UserPostItem(
    val item: JSONObject,
    val sessionUser: v0.b1_2,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as v0.e0_2
        val flags = (flagsArg as Number).toInt()
        // The row is built only when P allows it; otherwise the else branch calls S().
        if (composer.P(flags and 1, (flags and 0x11) != 16)) {
            val modifier = m1.n_2.a
            val fill = w.z1_2.d(modifier, 1.0f)
            val padded = w.c_2.z(fill, 11f)
            val verticalAlignment = m1.b_2.k
            val arrangement = w.i_2.a
            val rowPolicy = w.u1_2.a(arrangement, verticalAlignment, composer, 48)
            val hash = composer.T.hashCode()
            val scopeState = composer.l()
            val modifierWithEffects = m1.a.c(padded, composer)
            val applier = m2.g_2.b
            composer.c0()
            // S picks k with the applier or m0; both paths then set the same node properties.
            if (composer.S) {
                composer.k(applier)
            } else {
                composer.m0()
            }
            v0.f_2.F(m2.g_2.f, rowPolicy, composer)
            v0.f_2.F(m2.g_2.e, scopeState, composer)
            val hashBoxed: Int = hash
            v0.f_2.F(m2.g_2.g, hashBoxed, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, modifierWithEffects, composer)
            val name = item.optString("avatar")
            val sized = w.z1_2.k(modifier, 48)
            val clickable = q1.g_2.a(sized, d0.e_2.a)
            UiHelpers.loadImage(name, clickable, null, composer, 0, 4)
            val name2 = item.optString("name")
            val padding = w.c_2.D(modifier, 11f, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                x.a.a("invalid weight; must be greater than zero")
            }
            val weighted = o0.f_2.l(1.0f, true, padding)
            s0.y7_2.b(
                name2,
                weighted,
                0L,
                0L,
                null,
                b3.k_2.h,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572864,
                0,
                262076
            )
            // The z4_2 element shows only for the session user's own item, and f2_2 shows
            // otherwise. Each branch tags its group with its own key through Y.
            if (sessionUser.g() == item.optInt("id")) {
                composer.Y(-405723877)
                s0.z4_2.a(w.z1_2.k(modifier, 20), 0L, 2, 0L, 0, 0.0f, composer, 390, 58)
            } else {
                composer.Y(-405721557)
                s0.f2_2.b(q0.f_2.q(), null, null, DefaultOffset.color, composer, 3120, 4)
            }
            // This runs after either branch, so both paths close the same groups.
            composer.p(false)
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
