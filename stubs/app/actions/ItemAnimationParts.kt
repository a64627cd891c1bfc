// Stand-ins for the pieces of Compose foundation's lazy-layout item animation
// (LazyLayoutItemAnimation, LazyLayoutAnimationSpecsNode, LazyLayoutMeasuredItem and the animator's
// empty animation array; internal or private in Compose 1.13 and shaped differently there) under
// the invented names that the app's copies of their users take
// (app/actions/FloatChangeListener.java, app/actions/SlotTable.kt): only the members those files
// touch. Nothing here runs an animation, so no entry is ever active.
package app.actions

import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.CoroutineScope

/** LazyLayoutItemAnimation as the fade-in/fade-out update lambda sees it: its layer callback. */
class FloatAction(@JvmField val onUpdate: () -> Unit)

/**
 * LazyLayoutItemAnimation as the animator's per-item info keeps it: the scope and graphics context
 * it animates in, its layer-changed callback and the three animation specs of its item.
 */
class SlotEntry(
    @JvmField val scope: CoroutineScope,
    @JvmField val invalidator: GraphicsContext,
    @JvmField val remove: () -> Any?,
) {
    @JvmField var active = false
    @JvmField var offsetX: Any? = null
    @JvmField var offsetY: Any? = null
    @JvmField var offsetZ: Any? = null

    /** Stops the entry for good. */
    fun release() {
        active = false
    }
}

/** LazyLayoutAnimationSpecsNode: the parent data of an animated item, its three specs. */
class SlotSpec(@JvmField var x: Any?, @JvmField var y: Any?, @JvmField var z: Any?)

/** LazyLayoutMeasuredItem: a measured item as the animator reads it. */
interface DeleteLambda {
    fun slotCount(): Int

    /** The packed Constraints the item was measured with. */
    fun constraints(): Long

    fun lane(): Int

    fun span(): Int

    /** The parent data of the item's placeable at index. */
    fun slotData(index: Int): Any?

    /** The packed IntOffset of the item's placeable at index. */
    fun offset(index: Int): Long

    fun isVertical(): Boolean
}

/** The animator's shared empty array of entries. */
object SlotDefaults {
    val initialEntries: Array<SlotEntry?> = arrayOf()
}
