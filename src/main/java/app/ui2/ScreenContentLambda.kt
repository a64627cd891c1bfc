package app.ui2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridScope

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import org.json.JSONArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Single lambda type whose behaviour is chosen by kind; each kind casts action, state and
 * secondary to different types, so they must match the kind used at construction.
 */
class ScreenContentLambda : (Any?) -> Any? {
    val kind: Int
    val action: Function<*>
    val state: Any?
    val secondary: Any?
    val animate: Boolean

    /**
     * Builds kind 3, which falls through to the else branch of invoke.
     */
    constructor(animate: Boolean, state: () -> Any?, secondary: () -> Any?, action: (Any?) -> Any?) {
        kind = 3
        this.state = state
        this.animate = animate
        this.action = action
        this.secondary = secondary
    }

    /**
     * Builds kind 1; state must hold a JSONArray when invoked.
     */
    constructor(action: (Any?) -> Any?, secondary: (Any?) -> Any?, state: MutableState<Any?>, animate: Boolean) {
        kind = 1
        this.state = state
        this.animate = animate
        this.action = action
        this.secondary = secondary
    }

    /**
     * Raw constructor: nothing checks that the argument types suit the given kind.
     */
    constructor(action: Function<*>, animate: Boolean, state: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.action = action
        this.animate = animate
        this.state = state
        this.secondary = secondary
    }

    /**
     * Kinds other than 0, 1 and 2 all take the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val onItemClick = action as (Any?) -> Any?
                val items: State<Any?> = state as MutableState<Any?>
                // The footer is added only when this state's value is true; a non-Boolean value
                // throws ClassCastException.
                val showFooter: State<Any?> = secondary as MutableState<Any?>
                val gridScope = p1 as LazyGridScope
                val headerKey = o.p1_2(17)
                val headerContent = e0.g2_2(1, onItemClick, items, animate)
                z.i_2.p(gridScope, headerKey, composableLambdaInstance(-85722441, true, headerContent))
                z.i_2.p(gridScope, o.p1_2(18), Components.gridIntro)
                val list: List<*> = (items.value as List<*>).drop(1)
                val itemKey = o.p1_2(19)
                val size = list.size
                val keyForIndex = d8.f_2(4, itemKey, list)
                // Same list instance feeds keys, content type and item content, so all three see
                // one size.
                val contentType = GridItemType(0, list)
                val itemContent = GridItemContent(list, onItemClick, 0)
                gridScope.q(size, keyForIndex, contentType, composableLambdaInstance(-1117249557, true, itemContent))
                if (showFooter.value as Boolean) {
                    z.i_2.p(gridScope, o.p1_2(20), Components.gridFooter)
                }
                return Unit
            }
            1 -> {
                val itemsState = state as MutableState<Any?>
                val onSelect = action as (Any?) -> Any?
                val onOpen = secondary as (Any?) -> Any?
                val listScope = p1 as LazyListScope
                // A null JSONArray throws NullPointerException here instead of rendering an empty
                // list.
                val items = (itemsState.value as JSONArray?)!!
                val length = items.length()
                val itemContent = ItemsListContent(onSelect, onOpen, itemsState, animate)
                // The item count is read once here; later changes need a new invocation.
                listScope.items(length, null, { null }, app.actions.itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-860534293, true, itemContent)))
                return Unit
            }
            2 -> {
                val isVisible = action as () -> Any?
                val path = state as t1.f_2
                val paint = secondary as t1.l_2
                val nodeScope = p1 as ContentDrawScope
                nodeScope.drawContent()
                val drawScope = nodeScope.a_2
                if (isVisible() as Boolean) {
                    if (animate) {
                        val pivot = drawScope.Y()
                        val drawContext = drawScope.b
                        val previousSize = drawContext.u()
                        drawContext.o().m()
                        // m() is paired with the call in finally, which always gets the value read
                        // before it, even if drawing throws.
                        try {
                            // Flip horizontally around the pivot before drawing
                            (drawContext.c as t4.e_2).G(-1.0f, 1.0f, pivot)
                            drawScope.e(path, paint)
                        } finally {
                            o0.f_2.u(drawContext, previousSize)
                        }
                    } else {
                        // Without animate the path is drawn unflipped.
                        drawScope.e(path, paint)
                    }
                }
                return Unit
            }
            else -> {
                val first = state as () -> Any?
                val second = secondary as () -> Any?
                val action = action as (Any?) -> Any?
                val scope = p1 as s0.f6_2
                return s0.e6_2(animate, first, second, scope, action)
            }
        }
    }
}
