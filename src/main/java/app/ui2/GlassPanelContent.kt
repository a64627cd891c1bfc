package app.ui2

/**
 * Skeleton placeholder shown inside a glass panel: an avatar circle with a title bar,
 * followed by a large rounded block and a short line.
 */
class GlassPanelContent(
    private val alpha: Float
) : Function3<w.q_2, v0.e0_2, Int, Unit> {

    /**
     * Every shape here takes the .q colour read through s0.i1_2.a and differs only in alpha, so
     * changing that colour restyles the whole placeholder.
     */
    override fun invoke(boxScope: w.q_2, composer: v0.e0_2, flags: Int) {
        if (composer.P(flags and 1, (flags and 0x11) != 16)) {
            // Also passed to d0.e_2.a for the large block below, so changing this value changes
            // that block's shape too.
            val outerPadding = 18f
            val modifier = m1.n_2.a
            val padded = w.c_2.z(modifier, outerPadding)
            // Used both as the column's spacing argument and for the title bar, so the two stay
            // equal.
            val lineHeight = 14f
            val columnPolicy = w.u_2.a(w.i_2.g(lineHeight), m1.b_2.m, composer, 6)
            val columnKey = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = m1.a.c(padded, composer)
            val nodeFactory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = m2.g_2.f
            v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
            val setLocals = m2.g_2.e
            v0.f_2.F(setLocals, columnLocals, composer)
            val setCompositeKey = m2.g_2.g
            v0.f_2.F(setCompositeKey, columnKey, composer)
            val applyCompositeKey = m2.g_2.h
            v0.f_2.B(composer, applyCompositeKey)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, columnModifier, composer)

            // Header row: avatar circle and title bar
            val rowSpacing = 12f
            // rowSpacing (12) sets this row's spacing and is reused for the short line at the
            // bottom, so both change together.
            val rowPolicy = w.u1_2.a(w.i_2.g(rowSpacing), m1.b_2.k, composer, 54)
            val rowKey = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = m1.a.c(modifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
            v0.f_2.F(setLocals, rowLocals, composer)
            // Takes the same key, setter and applier that the column passes one by one above.
            o0.f_2.y(rowKey, composer, setCompositeKey, composer, applyCompositeKey)
            v0.f_2.F(setModifier, rowModifier, composer)
            val avatarModifier = w.z1_2.k(modifier, 40f)
            val circle = d0.e_2.a
            val clippedAvatar = q1.g_2.a(avatarModifier, circle)
            val colorsKey = s0.i1_2.a
            // Only the avatar uses the alpha given to the constructor, and only when
            // PanelStyle.useCustomAlpha() is true; otherwise it stays at 0.1.
            val avatarColor = t1.s_2.b(
                (composer.j(colorsKey) as s0.h1_2).q,
                if (PanelStyle.useCustomAlpha()) alpha else 0.1f
            )
            val rectangle = t1.y_2.b
            w.o_2.a(q.n_2.g(clippedAvatar, avatarColor, rectangle), composer, 0)
            w.o_2.a(
                q.n_2.g(
                    q1.g_2.a(w.z1_2.e(w.z1_2.o(modifier, 140f), lineHeight), circle),
                    t1.s_2.b((composer.j(colorsKey) as s0.h1_2).q, 0.08f),
                    rectangle
                ),
                composer,
                0
            )
            composer.p(true)

            // Alpha 0.05 keeps the large block fainter than the two 0.08 bars.
            w.o_2.a(
                q.n_2.g(
                    q1.g_2.a(w.z1_2.e(w.z1_2.d(modifier, 1.0f), 110f), d0.e_2.a(outerPadding)),
                    t1.s_2.b((composer.j(colorsKey) as s0.h1_2).q, 0.05f),
                    rectangle
                ),
                composer,
                0
            )
            w.o_2.a(
                q.n_2.g(
                    q1.g_2.a(w.z1_2.e(w.z1_2.d(modifier, 0.6f), rowSpacing), circle),
                    t1.s_2.b((composer.j(colorsKey) as s0.h1_2).q, 0.08f),
                    rectangle
                ),
                composer,
                0
            )
            composer.p(true)
        } else {
            composer.S()
        }
    }
}
