package app.ui2

import app.ui.TopBarContent

class LiquidBackgroundContent2(
    private val isVisible: Boolean,
    private val alphaState: v0.u0_2,
    private val contentState: v0.u0_2,
    private val indexState: v0.b1_2,
    private val selectedState: v0.u0_2,
    palette: j1.e_2,
    private val flagState: v0.u0_2,
    private val visibilityState: v0.u0_2
) : Function3<w.q_2, v0.e0_2, Int, Unit> {

    private val palette: j1.c_2 = palette

    /**
     * The rail shows only when isVisible is true, and the same flag goes to BottomBarContent and
     * ScreenBodyContent, so all three see one value.
     */
    override fun invoke(boxScope: w.q_2, composer: v0.e0_2, flags: Int) {
        if (composer.P(flags and 1, (flags and 0x11) != 16)) {
            // Row holding the optional glass rail and the scaffold
            val fillModifier = w.z1_2.c
            val rowPolicy = w.u1_2.a(w.i_2.a, m1.b_2.j, composer, 0)
            val rowKey = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = m1.a.c(fillModifier, composer)
            val nodeFactory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.f_2.F(m2.g_2.f, rowPolicy, composer)
            v0.f_2.F(m2.g_2.e, rowLocals, composer)
            v0.f_2.F(m2.g_2.g, rowKey, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, rowModifier, composer)

            if (isVisible) {
                composer.Y(111067155)
                ColorTokens.GlassSurface(
                    w.z1_2.o(w.z1_2.c(m1.n_2.a, 1.0f), 104f),
                    0,
                    null,
                    g1.h_2.d(1460038970, RailPanelContent(0, alphaState), composer),
                    composer,
                    3126,
                    4
                )
                composer.p(false)
            } else {
                // The empty branch still makes the Y and p(false) pair, with its own key, so both
                // branches make the same calls.
                composer.Y(-850733250)
                composer.p(false)
            }

            val containerColor = t1.s_2.f
            // contentState is shared by the top bar, bottom bar and body, and selectedState by the
            // top bar and body, so a change in either reaches all of them; alphaState also reaches
            // the rail.
            s0.k5_2.a(
                null,
                g1.h_2.d(1098336480, TopBarContent(contentState, indexState, selectedState, 2), composer),
                g1.h_2.d(-1173131265, BottomBarContent(isVisible, alphaState, contentState), composer),
                null,
                null,
                0,
                containerColor,
                0L,
                null,
                g1.h_2.d(
                    25119349,
                    ScreenBodyContent(alphaState, palette, isVisible, flagState, contentState, selectedState, visibilityState),
                    composer
                ),
                composer,
                806879664,
                441
            )
            composer.p(true)
        } else {
            composer.S()
        }
    }
}
