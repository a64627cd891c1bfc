package app.ui2

import org.json.JSONArray

/**
 * Cases 0, 1 and 2 each render a single row. Any other caseKind renders the folder section.
 */
class MediaArchiveItem : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val caseKind: Int
    @JvmField val stateHolder: v0.b1_2
    @JvmField val archiveState: v0.u0_2

    constructor(
        archiveState: v0.u0_2,
        stateHolder: v0.b1_2,
        caseKind: Int,
    ) {
        this.caseKind = caseKind
        this.archiveState = archiveState
        this.stateHolder = stateHolder
    }

    /**
     * Parameters come in the opposite order from the other constructor, and the result is always
     * case 2.
     */
    constructor(
        stateHolder: v0.b1_2,
        archiveState: v0.u0_2,
    ) {
        caseKind = 2
        this.stateHolder = stateHolder
        this.archiveState = archiveState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseKind) {
            0 -> {
                val lazyItem = p1 as y.b_2
                val composer = p2 as v0.e0_2
                val flags = p3 as Int
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    // archiveState must hold a non-null String here. A null value throws
                    // NullPointerException.
                    val stateValue = (archiveState.getValue() as String?)!!
                    val existing = composer.M()
                    // Built once with no change check, so the stored action keeps the first
                    // archiveState and stateHolder references.
                    val action = if (existing == v0.k_2.a) {
                        val created = ItemLoaderLambda(archiveState, stateHolder, 4)
                        composer.j0(created)
                        created
                    } else {
                        existing
                    }
                    Palette.valueItem(stateValue, action as Function0<Any?>, composer, 48)
                } else {
                    composer.S()
                }
                return Unit
            }
            1 -> {
                val lazyItem = p1 as y.b_2
                val composer = p2 as v0.e0_2
                val flags = p3 as Int
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    val stateValue = (archiveState.getValue() as String?)!!
                    val existing = composer.M()
                    val action = if (existing == v0.k_2.a) {
                        // This action captures only stateHolder. archiveState supplies only the
                        // text.
                        val created = PublicationRow(stateHolder, 10)
                        composer.j0(created)
                        created
                    } else {
                        existing
                    }
                    Palette.valueItem(stateValue, action as Function0<Any?>, composer, 48)
                } else {
                    composer.S()
                }
                return Unit
            }
            2 -> {
                val lazyItem = p1 as y.b_2
                val composer = p2 as v0.e0_2
                val flags = p3 as Int
                if (composer.P(flags and 1, (flags and 0x11) != 16)) {
                    val existing = composer.M()
                    val action = if (existing == v0.k_2.a) {
                        // Argument order is reversed from case 0, with stateHolder first, and the
                        // tag is 5 instead of 4.
                        val created = ItemLoaderLambda(stateHolder, archiveState, 5)
                        composer.j0(created)
                        created
                    } else {
                        existing
                    }
                    s0.d5_2.l(
                        action as Function0<Any?>,
                        w.z1_2.d(m1.n_2.a, 1.0f),
                        false,
                        null,
                        null,
                        null,
                        UiHelpers.fullWidthButtonContent,
                        composer,
                        805306422,
                        508
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val scope = p1 as n.z_2
                val composer = p2 as v0.e0_2
                p3 as Int
                val measurePolicy = w.u_2.a(w.i_2.g(6f), m1.b_2.m, composer, 6)
                val eventCount = composer.T.hashCode()
                val stateRead = composer.l()
                val companion = m1.n_2.a
                val modifier = m1.a.c(companion, composer)
                val node = m2.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(node)
                } else {
                    composer.m0()
                }
                v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                v0.f_2.F(m2.g_2.e, stateRead, composer)
                v0.f_2.F(m2.g_2.g, eventCount, composer)
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, modifier, composer)
                s0.y7_2.b("Папка из вашей медиатеки", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                // Here archiveState must hold a JSONArray or null, unlike the String read in cases
                // 0 and 1.
                val jsonState = archiveState.getValue() as JSONArray?
                val unit = Unit
                // Null exactly when jsonState is null. This value selects the branch below.
                val listShown: Unit?
                if (jsonState == null) {
                    // Each branch calls Y with its own key and then p(false) within that same
                    // branch.
                    composer.Y(-1541024402)
                    composer.p(false)
                    listShown = null
                } else {
                    composer.Y(-1541024401)
                    val cardHeight = w.i_2.g(8f)
                    val jsonChanged = composer.h(jsonState)
                    val existing = composer.M()
                    // Only jsonState is checked. A new stateHolder alone keeps the old
                    // MediaFolderListContent.
                    val action = if (jsonChanged || existing == v0.k_2.a) {
                        val created = MediaFolderListContent(jsonState, stateHolder, 1)
                        composer.j0(created)
                        created
                    } else {
                        existing
                    }
                    q0.a.c(null, null, null, cardHeight, null, null, false, null, action as Function1<Any?, Any?>, composer, 24576, 495)
                    composer.p(false)
                    listShown = unit
                }
                // while the folder list is not loaded yet, a progress indicator is shown
                if (listShown == null) {
                    composer.Y(-465342210)
                    s0.z4_2.d(w.z1_2.d(companion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                } else {
                    composer.Y(-465352688)
                }
                // Runs after either of the two Y calls just above it.
                composer.p(false)
                composer.p(true)
                return unit
            }
        }
    }
}
