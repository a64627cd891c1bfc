package app.ui2

import org.json.JSONArray
import org.json.JSONObject

/**
 * One list element for two shapes of data. The private constructor is reached only through the two
 * secondary ones, which fix kind.
 */
class SectionList2 private constructor(
    val kind: Int,
    val rows: List<*>,
    val source: Any?,
    val intState: v0.b1_2,
    val otherState: v0.u0_2,
    val keyState: v0.u0_2,
    val countsState: v0.u0_2,
    val selectedState: v0.u0_2,
    val detailState: v0.u0_2,
    val dialogState: v0.u0_2
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 1: rows must be an ArrayList whose elements are lists of indexes into items. otherState
     * is a v0.b1_2 because the card content casts it back.
     */
    constructor(
        rows: ArrayList<*>,
        items: JSONArray,
        intState: v0.b1_2,
        otherState: v0.b1_2,
        keyState: v0.u0_2,
        countsState: v0.u0_2,
        selectedState: v0.u0_2,
        detailState: v0.u0_2,
        dialogState: v0.u0_2
    ) : this(1, rows, items, intState, otherState, keyState, countsState, selectedState, detailState, dialogState)

    /**
     * Kind 0: rows holds Pair pairs of key and label. source must be a v0.u0_2 because it is
     * handed to SectionClickAction.
     */
    constructor(
        rows: List<*>,
        keyState: v0.u0_2,
        countsState: v0.u0_2,
        selectedState: v0.u0_2,
        detailState: v0.u0_2,
        intState: v0.b1_2,
        dialogState: v0.u0_2,
        source: v0.u0_2,
        otherState: v0.u0_2
    ) : this(0, rows, source, intState, otherState, keyState, countsState, selectedState, detailState, dialogState)

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as y.b_2
                val position = (o1 as Number).toInt()
                val composer = o2 as v0.e0_2
                val changed = (o3 as Number).toInt()
                // change flags for the scope and position arguments
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The position flag is added only when the caller left bits 0x30 empty; otherwise
                // the caller's flag is kept.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(position)) 32 else 16)
                }
                // 0x93 keeps bits 1, 2, 16 and 128. The result is 146 (2 | 16 | 128) only when
                // bits 2, 16 and 128 are set and bit 1 is clear. A scope flag of 4 or a position
                // flag of 32 on its own leaves bit 2 or 16 clear.
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val pair = rows[position] as Pair<*, *>
                    composer.Y(-1048463313)
                    val key = pair.a as String
                    val label = pair.b as String
                    val counts = countsState.value as JSONObject?
                    var count = -1
                    // -1 means no count: either the counts are not loaded yet or the key is absent
                    // from them.
                    if (counts != null) {
                        count = counts.optInt(key, -1)
                    }
                    // Selection is by key equality, so no row is selected while selectedState
                    // holds null.
                    val selected = (selectedState.value as String?) == key
                    // `or` evaluates both checks on every pass, unlike `||`.
                    val invalid = composer.f(keyState) or composer.f(key)
                    var onClick = composer.M()
                    // The click action is rebuilt only when a check reports true or the stored
                    // slot equals v0.k_2.a. Otherwise the stored instance is reused, so onClick
                    // stays the same object across passes.
                    if (invalid || onClick == v0.k_2.a) {
                        val action = SectionClickAction(
                            key, selectedState, detailState, intState, dialogState, source as v0.u0_2,
                            keyState, countsState, otherState
                        )
                        composer.j0(action)
                        onClick = action
                    }
                    s0.e1_2.e(
                        selected, onClick as Function0<Any?>, g1.h_2.d(156922789, SectionLabel(count, label, 0), composer),
                        null, false, null, null, null, null, null, composer, 384, 4088
                    )
                    composer.p(false)
                } else {
                    composer.S()
                }
            }
            else -> {
                val scope = o as y.b_2
                val position = (o1 as Number).toInt()
                val composer = o2 as v0.e0_2
                val changed = (o3 as Number).toInt()
                // change flags for the scope and position arguments
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(position)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    // Each row lists indexes into source. One card is drawn per index, and the
                    // cards share the width equally through weight 1.
                    val row = (rows as ArrayList<*>)[position] as List<*>
                    composer.Y(-772649731)
                    val rowModifier = w.z1_2.d(m1.n_2.a, 1.0f)
                    val rowPolicy = w.u1_2.a(w.i_2.g(10f), m1.b_2.j, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = m1.a.c(rowModifier, composer)
                    val nodeFactory = m2.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                    v0.f_2.F(m2.g_2.e, rowLocals, composer)
                    v0.f_2.F(m2.g_2.g, rowKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, rowMaterialized, composer)
                    composer.Y(1419791149)
                    @Suppress("UNCHECKED_CAST")
                    for (number in row as List<Number>) {
                        val itemIndex = number.toInt()
                        // optJSONObject gives null for an out-of-range index or a non-object
                        // value. The empty JSONObject lets the card still render instead of
                        // failing.
                        var entry = (source as JSONArray).optJSONObject(itemIndex)
                        if (entry == null) {
                            entry = JSONObject()
                        }
                        if (!(1.0f > 0.0)) {
                            x.a.a("invalid weight; must be greater than zero")
                        }
                        val weightModifier = w.e1_2(1.0f, true)
                        Widgets.card(
                            weightModifier, 23, null,
                            g1.h_2.d(
                                -1413419835,
                                SectionCardContent(
                                    entry, intState, otherState as v0.b1_2, keyState, countsState,
                                    selectedState, detailState, dialogState
                                ),
                                composer
                            ),
                            composer, 3120, 4
                        )
                    }
                    composer.p(false)
                    // a single card still takes only half of the row
                    if (row.size == 1) {
                        composer.Y(1419918727)
                        if (!(1.0f > 0.0)) {
                            x.a.a("invalid weight; must be greater than zero")
                        }
                        w.c_2.g(w.e1_2(1.0f, true), composer)
                    } else {
                        composer.Y(1067833526)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
