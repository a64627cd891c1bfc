/*
 * Packs three behaviours into one Function1, chosen by the kind each constructor sets: a
 * directional focus rule for a catalog grid item (kind 0), placement of leading and trailing
 * placeables in a segmented-button content layout (kind 1), and a placement handed to w.o_2.b
 * (kind 2). The fields are untyped and reused, each constructor filling them with different types,
 * and invoke casts them back for its kind, so a field's meaning depends on kind. The suppressions
 * let it reach Compose internals such as the measure policy's animatable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import org.json.JSONObject

/** Each constructor fixes [kind], which selects the behaviour run by [invoke]. */
class FocusAndLayoutLambda : Function1<Any?, Any> {
    private val kind: Int
    /**
     * Kind 0: the item's position in the grid; kind 1: the x used for trailing items when no
     * animation exists; kind 2: passed on unchanged.
     */
    private val index: Int
    /**
     * Kind 0: items per row; kind 1: the layout height that items are centred in; kind 2: passed
     * on unchanged.
     */
    private val count: Int
    private val target: Any?
    private val node: Any?
    private val source: Any?
    private val state: Any?

    constructor(
        index: Int,
        count: Int,
        target: FocusRequester,
        node: CatalogCategory,
        source: FocusRequester,
        state: MutableState<JSONObject?>
    ) {
        kind = 0
        this.index = index
        this.count = count
        this.target = target
        this.node = node
        this.source = source
        this.state = state
    }

    constructor(
        target: ArrayList<*>,
        source: MeasureScope,
        node: SegmentedButtonContentMeasurePolicy,
        index: Int,
        state: ArrayList<*>,
        count: Int
    ) {
        kind = 1
        this.target = target
        this.source = source
        this.node = node
        this.index = index
        this.state = state
        this.count = count
    }

    constructor(
        target: Placeable,
        source: Measurable,
        node: MeasureScope,
        index: Int,
        count: Int,
        state: w.p_2
    ) {
        kind = 2
        this.target = target
        this.source = source
        this.node = node
        this.index = index
        this.count = count
        this.state = state
    }

    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val direction = arg as Direction
                val screen = node as CatalogCategory
                // Left from the first column moves to target, e.g. count 4 and index 8 gives 8 % 4
                // == 0; index < count below means the first row, where Up goes to source for HOME
                // and SEARCH, and for FOLDERS only while state holds a non-null JSONObject.
                if (direction == Direction.LEFT && index % count == 0) {
                    (target as FocusRequester).requestFocus()
                    true
                } else if (direction == Direction.UP && index < count && screen in listOf(
                        CatalogCategory.HOME,
                        CatalogCategory.SEARCH
                    )
                ) {
                    (source as FocusRequester).requestFocus()
                    true
                } else if (direction == Direction.UP && index < count && screen == CatalogCategory.FOLDERS && (state as MutableState<*>).value != null) {
                    (source as FocusRequester).requestFocus()
                    true
                } else {
                    false
                }
            }

            1 -> {
                val leading = target as ArrayList<*>
                val measureScope = source as MeasureScope
                val barState = node as SegmentedButtonContentMeasurePolicy
                val trailing = state as ArrayList<*>
                val scope = arg as Placeable.PlacementScope
                with(scope) {
                    // Leading items are vertically centred at the start.
                    for (element in leading) {
                        val placeable = element as Placeable
                        // Centring example: count 48 and height 20 gives y = 14.
                        placeable.placeRelative(0, (count - placeable.height) / 2)
                    }
                    val startPadding = with(measureScope) { s0.o5_2.c.roundToPx() }
                    val offset = with(measureScope) { s0.t5_2.a_2.roundToPx() } + startPadding
                    val animatable = barState.animatable
                    // While the policy's animatable exists its current value replaces index, so
                    // trailing items move with it.
                    val x = offset + if (animatable != null) animatable.value else index
                    for (element in trailing) {
                        val placeable = element as Placeable
                        placeable.placeRelative(x, (count - placeable.height) / 2)
                    }
                }
                Unit
            }

            else -> {
                val placeable = target as Placeable
                val measurable = source as Measurable
                val measureScope = node as MeasureScope
                val policy = state as w.p_2
                val scope = arg as Placeable.PlacementScope
                // The layout direction comes from the measure scope, not from the placement scope.
                val layoutDirection = measureScope.layoutDirection
                w.o_2.b(scope, placeable, measurable, layoutDirection, index, count, policy.a_2)
                Unit
            }
        }

    }
}
