/*
 * Draws one item of a lazy list in one of two forms, chosen by kind, which each public constructor
 * fixes. Kind 0 reads a key and label pair for the position and looks up its count and selection
 * from shared states. It then passes these to s0.e1_2.e with a remembered ScreenLauncher as the
 * click action. Kind 1 reads a list of indexes for the position and lays out one GlassPanel card
 * per index in a row spaced by 10 dp. When that row has a single card, it adds one extra weighted
 * element. Both forms hand the shared states on, to ScreenLauncher or SectionCardContent.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("UNCHECKED_CAST")
class SectionList2 private constructor(
    val kind: Int,
    val rows: List<*>,
    val source: Any?,
    val intState: MutableIntState,
    val otherState: Any?,
    val keyState: MutableState<Any?>,
    val countsState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val detailState: MutableState<Any?>,
    val dialogState: MutableState<Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 1: rows must be an ArrayList whose elements are lists of indexes into items. otherState
     * is a MutableIntState because the card content casts it back.
     */
    constructor(
        rows: List<*>,
        items: JSONArray,
        intState: MutableIntState,
        otherState: MutableIntState,
        keyState: MutableState<*>,
        countsState: MutableState<*>,
        selectedState: MutableState<*>,
        detailState: MutableState<*>,
        dialogState: MutableState<*>
    ) : this(
        1, rows, items, intState, otherState, keyState as MutableState<Any?>, countsState as MutableState<Any?>,
        selectedState as MutableState<Any?>, detailState as MutableState<Any?>, dialogState as MutableState<Any?>
    )

    /**
     * Kind 0: rows holds Pair pairs of key and label. source must be a MutableState<Any?> because it is
     * handed to ScreenLauncher.
     */
    constructor(
        rows: List<*>,
        keyState: MutableState<Any?>,
        countsState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        intState: MutableIntState,
        dialogState: MutableState<Any?>,
        source: MutableState<Any?>,
        otherState: MutableState<Any?>
    ) : this(0, rows, source, intState, otherState, keyState, countsState, selectedState, detailState, dialogState)

    /**
     * Arguments arrive untyped, in the order scope, position, composer and change flags.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as LazyItemScope
                val position = (o1 as Number).toInt()
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // change flags for the scope and position arguments
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 4 to 6 do the same for position, giving 32 when it changed and 16 when not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                // Skipping is allowed only when dirty and 0x93 equals 146. With changed 0 and
                // neither argument changed, dirty is 2 or 16 = 18, and 18 and 0x93 is 18, so the
                // body still runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each row element must be a Pair of two Strings; other shapes fail the casts
                    // below.
                    val pair = rows[position] as Pair<*, *>
                    composer.startReplaceGroup(-1048463313)
                    val key = pair.first as String
                    val label = pair.second as String
                    // count stays -1 when countsState holds no object or lacks this key.
                    val counts = countsState.value as JSONObject?
                    var count = -1
                    if (counts != null) {
                        count = counts.optInt(key, -1)
                    }
                    // A null selection never equals a String key, so no item is marked selected
                    // then.
                    val selected = (selectedState.value as String?) == key
                    // Plain or rather than || makes both changed calls run on every pass, which
                    // keeps the composer's slot sequence the same whatever the first result is.
                    val invalid = composer.changed(keyState) or composer.changed(key)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt only when a check reports true or the stored
                    // slot equals Composer.Empty. Otherwise the stored instance is reused, so onClick
                    // stays the same object across passes.
                    if (invalid || onClick == Composer.Empty) {
                        // ScreenLauncher gets this item's key along with all shared states. source
                        // and otherState are cast to MutableState, which holds for values passed
                        // through the kind 0 constructor.
                        val action = ScreenLauncher(
                            key, selectedState, detailState, intState, dialogState, source as MutableState<Any?>,
                            keyState, countsState, otherState as MutableState<Any?>
                        )
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    s0.e1_2.e(
                        selected, onClick as Function0<Any?>, g1.h_2.d(156922789, SectionLabel(count, label, 0), composer),
                        null, false, null, null, null, null, null, composer, 384, 4088
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = o as LazyItemScope
                val position = (o1 as Number).toInt()
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // change flags for the scope and position arguments
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // position indexes rows directly, so a position past rows.size throws.
                    val row = (rows as ArrayList<*>)[position] as List<*>
                    composer.startReplaceGroup(-772649731)
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val rowPolicy = w.u1_2.a(Arrangement.spacedBy(10f.dp), Alignment.Top, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, composer)
                    v0.f_2.F(m2.g_2.e, rowLocals, composer)
                    v0.f_2.F(m2.g_2.g, rowKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, rowMaterialized, composer)
                    // The loop sits in its own group so that rows with different card counts do
                    // not shift the slots of the elements after it.
                    composer.startReplaceGroup(1419791149)
                    @Suppress("UNCHECKED_CAST")
                    for (number in row as List<Number>) {
                        val itemIndex = number.toInt()
                        // optJSONObject yields null for an index outside items or for a non-object
                        // element; such a card is then drawn from an empty JSONObject instead of
                        // failing.
                        var entry = (source as JSONArray).optJSONObject(itemIndex)
                        if (entry == null) {
                            entry = JSONObject()
                        }
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        val weightModifier = w.e1_2(1.0f, true)
                        GlassComponents.GlassPanel(
                            weightModifier, 23f, null,
                            g1.h_2.d(
                                -1413419835,
                                SectionCardContent(
                                    entry, intState, otherState as MutableIntState, keyState, countsState,
                                    selectedState, detailState, dialogState
                                ),
                                composer
                            ),
                            composer, 3120, 4
                        )
                    }
                    composer.endReplaceGroup()
                    // a single card still takes only half of the row
                    if (row.size == 1) {
                        composer.startReplaceGroup(1419918727)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        w.c_2.g(w.e1_2(1.0f, true), composer)
                    } else {
                        composer.startReplaceGroup(1067833526)
                    }
                    // This endReplaceGroup closes whichever of the two keyed groups was started
                    // above.
                    composer.endReplaceGroup()
                    // endNode closes the row, and the endReplaceGroup after it closes the group
                    // opened at the start of the body.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
