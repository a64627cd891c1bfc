package app.ui2

class LiquidCardContent(
    val index: Int,
    val onClick: Function0<Any?>,
    val content: Function1<Any?, Any?>,
    val scroller: r1.u_2,
    val selected: v0.u0_2,
    val expanded: v0.u0_2,
    val isLoading: v0.u0_2,
    val hasError: v0.u0_2,
    val listState: v0.b1_2,
    val lazyState: v0.b1_2
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as v0.e0_2
        val flags = o2 as Int
        if (composer.P(flags and 1, (flags and 0x11) != 16)) {
            val arrangement = w.z1_2.c
            val side = 40f
            val padding = w.p1_2(side, 24f, side, side)
            val spacing = w.i_2.g(16f)
            
            // Non-short-circuit `or` makes every composer.f/d call run each time, keeping the slot
            // reads in a fixed order. Only these five inputs trigger a rebuild. Changes to
            // scroller, isLoading, hasError, listState or lazyState alone keep the old body.
            val changed = composer.f(onClick) or
                composer.f(selected) or
                composer.d(index) or
                composer.f(content) or
                composer.f(expanded)
            
            var body = composer.M()
            if (changed || body === v0.k_2.a) {
                val created = LiquidCardBody(
                    index, onClick, content, scroller, selected,
                    isLoading, expanded, hasError, listState, lazyState
                )
                composer.j0(created)
                body = created
            }
            
            q0.a.b(arrangement, null, padding, spacing, null, null, false, null, body as Function1<Any?, Any?>, composer, 24966, 490)
        } else composer.S()
        return Unit
    }
}
