/*
 * Implements four scope callbacks selected by kind. Kind 0 fills a lazy grid with a header, an
 * intro item, one row per title after the first and an optional footer. Kind 1 fills a lazy list
 * with one ItemsListContent row per JSONArray entry. Kind 2 draws a selection handle, and any
 * other kind builds a SheetState. The constructors differ only in the kind they set and how their
 * arguments map onto action, state and secondary, which invoke casts back per kind.
 */
package app.ui2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridScope

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import org.json.JSONArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.scale

@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ScreenContentLambda : (Any?) -> Any? {
    /**
     * kind decides both how the fields are cast and which branch invoke runs.
     */
    val kind: Int
    /**
     * Function<*> lets one field hold lambdas of different arity: one argument for kinds 0 and 1
     * and the sheet branch, none for kind 2.
     */
    val action: Function<*>
    val state: Any?
    val secondary: Any?
    val animate: Boolean

    /**
     * Always kind 3, which lands in invoke's else branch, where state and secondary are cast to ()
     * -> Float.
     */
    constructor(animate: Boolean, state: () -> Any?, secondary: () -> Any?, action: (Any?) -> Any?) {
        kind = 3
        this.state = state
        this.animate = animate
        this.action = action
        this.secondary = secondary
    }

    /**
     * Always kind 1: a lazy list whose rows get action as onSelect, secondary as onOpen and
     * animate as the selection flag.
     */
    constructor(action: (Any?) -> Any?, secondary: (Any?) -> Any?, state: MutableState<Any?>, animate: Boolean) {
        kind = 1
        this.state = state
        this.animate = animate
        this.action = action
        this.secondary = secondary
    }

    /**
     * Used for the remaining kinds, and kind is stored as given.
     */
    constructor(action: Function<*>, animate: Boolean, state: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.action = action
        this.animate = animate
        this.state = state
        this.secondary = secondary
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val onItemClick = action as (Any?) -> Any?
                val items: State<Any?> = state as MutableState<Any?>
                val showFooter: State<Any?> = secondary as MutableState<Any?>
                val gridScope = p1 as LazyGridScope
                val headerSpan = o.p1_2(17) as LazyGridItemSpanScope.() -> GridItemSpan
                val headerContent = e0.g2_2(1, onItemClick, items, animate)
                // The header content receives the whole items state, while grid rows start from
                // the second entry.
                gridScope.item(span = headerSpan, content = composableLambdaInstance(-85722441, true, headerContent) as @Composable LazyGridItemScope.() -> Unit)
                gridScope.item(span = o.p1_2(18) as LazyGridItemSpanScope.() -> GridItemSpan, content = Components.gridIntro)
                // drop(1) skips the first title, so five titles give four grid rows and one or
                // zero give none. The cast throws if items.value is null.
                val list: List<*> = (items.value as List<*>).drop(1)
                val itemKey = o.p1_2(19)
                val size = list.size
                // Keys are derived from the same dropped list, so key and content lookups share
                // indices.
                val keyForIndex = d8.f_2(4, itemKey, list) as (Int) -> Any
                val contentType = GridItemType(0, list)
                // The grid's titles are ItemRowContent's kind 0 (UiHelpers.showItemRow).
                val itemContent = ItemRowContent(list, onItemClick, 0)
                gridScope.items(size, keyForIndex, null, contentType, composableLambdaInstance(-1117249557, true, itemContent) as @Composable LazyGridItemScope.(Int) -> Unit)
                // The footer is added only while showFooter holds true, and a null value throws on
                // the cast.
                if (showFooter.value as Boolean) {
                    gridScope.item(span = o.p1_2(20) as LazyGridItemSpanScope.() -> GridItemSpan, content = Components.gridFooter)
                }
                return Unit
            }
            1 -> {
                val itemsState = state as MutableState<Any?>
                val onSelect = action as (Any?) -> Any?
                val onOpen = secondary as (Any?) -> Any?
                val listScope = p1 as LazyListScope
                val items = (itemsState.value as JSONArray?)!!
                // length is read once per invocation. An empty array adds no items, and a null
                // state throws through !!.
                val length = items.length()
                val itemContent = ItemsListContent(onSelect, onOpen, itemsState, animate)
                // Rows get no keys, and every content type is null.
                listScope.items(length, null, { null }, app.actions.itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-860534293, true, itemContent)))
                return Unit
            }
            2 -> {
                // A selection handle's drawing (foundation's drawSelectionHandle): the handle's image
                // tinted by its colour filter, mirrored for the left handle.
                val isVisible = action as () -> Any?
                val image = state as ImageBitmap
                val colorFilter = secondary as ColorFilter
                val nodeScope = p1 as ContentDrawScope
                // Content is drawn first, so the handle image lands on top of it.
                nodeScope.drawContent()
                // isVisible is called at draw time, so each redraw checks it again.
                if (isVisible() as Boolean) {
                    if (animate) {
                        // Flip horizontally around the centre before drawing (the save/restore pair of scale).
                        nodeScope.scale(-1.0f, 1.0f, nodeScope.center) {
                            drawImage(image, colorFilter = colorFilter)
                        }
                    } else {
                        // Without animate the image is drawn unflipped.
                        nodeScope.drawImage(image, colorFilter = colorFilter)
                    }
                }
                return Unit
            }
            else -> {
                // A sheet state restored from its saved value (material3 SheetState's saver).
                val first = state as () -> Float
                val second = secondary as () -> Float
                val action = action as (SheetValue) -> Boolean
                val scope = p1 as SheetValue
                // animate becomes the first constructor argument, and p1 is the SheetValue passed
                // in.
                return SheetState(animate, first, second, scope, action)
            }
        }
    }
}
