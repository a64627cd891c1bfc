package app.ui2

/**
 * One text slot whose look depends on kind. Kinds 0 and 2 and any unlisted value render text
 * identically with default styling.
 */
class TextContent(
    val text: String,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as v0.e0_2
                val changed = (o1 as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    s0.y7_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.S()
                }
            }
            1 -> {
                val composer = o as v0.e0_2
                val changed = (o1 as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Kind 1 never displays text. It only compares the text with "Достижения" to
                    // choose between ca.b_2.q() and q0.c_2.h(), so any other string gets the
                    // second.
                    s0.f2_2.b(
                        if (text == "Достижения") ca.b_2.q() else q0.c_2.h(),
                        null, w.z1_2.k(m1.n_2.a, 17f), 0L, composer, 432, 8
                    )
                } else {
                    composer.S()
                }
            }
            2 -> {
                val composer = o as v0.e0_2
                val changed = (o1 as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    s0.y7_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.S()
                }
            }
            3 -> {
                val composer = o as v0.e0_2
                val changed = (o1 as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Kind 3 is the compact variant: padding 8, font size 10, weight b3.k_2.f, and
                    // a colour taken from the s0.i1_2.a value.
                    val paddedModifier = w.c_2.A(m1.n_2.a, 8f, 4)
                    val fontSize = pb.w_2.y(10)
                    val weight = b3.k_2.f
                    s0.y7_2.b(
                        text, paddedModifier, (composer.j(s0.i1_2.a) as s0.h1_2).a, fontSize, null, weight, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056
                    )
                } else {
                    composer.S()
                }
            }
            else -> {
                val composer = o as v0.e0_2
                val changed = (o1 as Number).toInt()
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    s0.y7_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
