package app.ui2

import org.json.JSONObject

class AvatarPanelContent(
    private val scope: d.l_2,
    private val avatarState: v0.u0_2,
    private val coverState: v0.u0_2,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        bitsArg: Any?
    ): Any {
        val composer = composerArg as v0.e0_2
        val bits = bitsArg as Int
        when (kind) {
            0 -> {
                // Kind 0 wraps a kind 1 instance, built from the same states, as the GlassPanel
                // content. When the bits check fails, only composer.S() runs.
                if (composer.P(bits and 1, (bits and 17) != 16)) {
                    GlassPanelKt.GlassPanel(
                        w.z1_2.d(m1.n_2.a, 1f), 28, null,
                        g1.h_2.d(1690524248, AvatarPanelContent(scope, avatarState, coverState, 1), composer),
                        composer, 3126, 4
                    )
                } else {
                    composer.S()
                }
            }
            else -> {
                if (composer.P(bits and 1, (bits and 17) != 16)) {
                    val modifier = m1.n_2.a
                    val paddedModifier = w.c_2.z(w.z1_2.d(modifier, 1f), 20)
                    val alignment = m1.b_2.n
                    val measurePolicy = w.u_2.a(w.i_2.g(10), alignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = m1.a.c(paddedModifier, composer)
                    val factory = m2.g_2.b
                    // The F and B calls must stay between c0 and p(true). composer.S selects
                    // whether the factory is used or m0 is called.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // avatarState must hold a non-null JSONObject while this panel is shown.
                    val avatar = avatarState.getValue() as JSONObject?
                    UiHelpers.loadImage(
                        avatar!!.optString("avatar"),
                        q1.g_2.a(w.z1_2.k(modifier, 118), d0.e_2.a),
                        null, composer, 0, 4
                    )
                    val changed = composer.h(scope)
                    var click = composer.M()
                    // The click action is rebuilt only when scope changed or the slot holds
                    // v0.k_2.a. Otherwise the cached instance is reused.
                    if (changed || click === v0.k_2.a) {
                        click = UiHelpers2(scope, 0)
                        composer.j0(click)
                    }
                    // The button is enabled only while coverState is false.
                    s0.d5_2.b(
                        click as Function0<Any?>, null,
                        !(coverState.getValue() as Boolean), null, null, null, null, null,
                        g1.h_2.d(315209534, Function2Impl(1, coverState), composer),
                        composer, 805306368, 506
                    )
                    val y = pb.w_2.y(11)
                    s0.y7_2.b(
                        "JPG, PNG или WebP · до 5 МБ", null,
                        t1.s_2.b(
                            (composer.j(s0.i1_2.a) as s0.h1_2).q,
                            0.52f
                        ), y, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
                    )
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }

}
