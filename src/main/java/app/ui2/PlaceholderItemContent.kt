package app.ui2

class PlaceholderItemContent(
    private val alpha: Float
) : Function4<z.l_2, Int, v0.e0_2, Int, Unit> {

    /**
     * Each item uses the .r colour at the constructor's alpha, with 18 passed to d0.e_2.a for its
     * shape.
     */
    override fun invoke(lazyColumnScope: z.l_2, index: Int, composer: v0.e0_2, flags: Int) {
        if (composer.P(flags and 1, (flags and 0x81) != 128)) {
            w.o_2.a(
                q.n_2.g(
                    q1.g_2.a(
                        w.c_2.i(
                            w.z1_2.d(m1.n_2.a, 1.0f),
                            0.68f
                        ),
                        d0.e_2.a(18f)
                    ),
                    t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).r, alpha),
                    t1.y_2.b
                ),
                composer,
                0
            )
        } else {
            composer.S()
        }
    }
}
