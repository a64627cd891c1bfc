/*
 * Keeps an array of slot entries in step with the slot data a DeleteLambda describes. update
 * releases entries beyond the new count or whose data is not a SlotSpec, resizes the array,
 * creates missing entries and copies each spec's offsets into them. It also records constraints,
 * version, lane and span. The anchor only moves while no entry is active. dispatchWithOffset takes
 * the version from one half of the first packed offset, then calls update.
 */
package app.actions

import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope

class SlotTable(val owner: FeedHost) {
    var slots: Array<SlotEntry?> = SlotDefaults.initialEntries
    var version = 0
    var timeBase: Constraints? = null
    var width = 0
    var mode = 1
    var anchorX = 0
    var anchorY = 0

    fun update(
        delete: DeleteLambda,
        scope: CoroutineScope,
        invalidator: GraphicsContext,
        x: Int,
        y: Int,
        newVersion: Int,
    ) {
        val entries = slots
        var anchored = false
        for (slot in entries) {
            if (slot != null && slot.active) {
                anchored = true
                break
            }
        }
        // the anchor only moves while no entry is running
        if (!anchored) {
            anchorX = x
            anchorY = y
        }
        // Entries past the new count are released here, before copyOf drops them without releasing
        // them.
        for (index in delete.slotCount() until slots.size) {
            slots[index]?.release()
        }
        if (slots.size != delete.slotCount()) {
            // copyOf truncates to the new count, or pads with nulls when it grows.
            slots = slots.copyOf(delete.slotCount())
        }
        timeBase = Constraints(delete.constraints())
        version = newVersion
        width = delete.lane()
        mode = delete.span()
        for (index in 0 until delete.slotCount()) {
            val slot = delete.slotData(index)
            if (slot !is SlotSpec) {
                slots[index]?.release()
                slots[index] = null
                continue
            }
            val entry = slots[index] ?: SlotEntry(
                scope = scope,
                invalidator = invalidator,
                remove = SwitchInvoker(0, owner),
            ).also { slots[index] = it }

            entry.offsetX = slot.x
            entry.offsetY = slot.y
            entry.offsetZ = slot.z
        }
    }

    companion object {
        fun dispatchWithOffset(table: SlotTable, item: DeleteLambda, scope: CoroutineScope, flowWrapper: GraphicsContext, x: Int, y: Int) {
            val offset: Long = item.offset(0)
            // Vertical items take the high 32 bits and others the low 32 bits: offset
            // 0x0000000500000003 gives 5 or 3.
            val version = if (item.isVertical()) offset shr 32 else offset and 0xFFFFFFFF
            table.update(item, scope, flowWrapper, x, y, version.toInt())
        }
    }
}
