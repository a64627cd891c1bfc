/*
 * Renders one row of a lazy list from the JSONArray held in itemsState. It reads the object at the
 * given index and remembers a click action built from the selection flag, both callbacks and that
 * object. It then passes that action, with ReactionChipContent wrapped by g1.h_2.d, to s0.d5_2.c.
 * The remembered action is reused across recompositions until one of its inputs changes.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ItemsListContent(
    val onSelect: (Any?) -> Any?,
    val onOpen: (Any?) -> Any?,
    val itemsState: MutableState<Any?>,
    val isSelected: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = p2 as Int
        val composer = p3 as Composer
        var flags = p4 as Int
        if ((flags and 48) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Example: flags 0 with an unchanged index becomes 16, and (16 and 145) is 16, not 144, so
        // true is passed. With bits 128 and 16 set and bit 1 clear the test is false, and the
        // composer may skip to skipToGroupEnd.
        if (composer.shouldExecute((flags and 145) != 144, flags and 1)) {
            // Throws if the state holds null or anything other than a JSONArray.
            val items = (itemsState.value as JSONArray?)!!
            val item = items.optJSONObject(index) ?: JSONObject()
            val selected = isSelected
            // The non-short-circuit or runs every changed check on each pass, which keeps the
            // composer's remembered slots in the same order.
            val changedSelection = composer.changed(selected) or composer.changed(onSelect) or composer.changedInstance(item)
            val changed = changedSelection or composer.changed(onOpen)
            var onClick = composer.rememberedValue()
            // Rebuilt when selection, either callback or item changed, or the stored value equals
            // Composer.Empty.
            if (changed || onClick == Composer.Empty) {
                onClick = IdOrDataDispatch(selected, onSelect, item, onOpen)
                composer.updateRememberedValue(onClick)
            }
            s0.d5_2.c(
                (onClick as () -> Any?),
                null,
                false,
                null,
                null,
                null,
                g1.h_2.d(-316939360, ReactionChipContent(selected, item), composer),
                composer,
                100663296,
                254
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
