package app.ui2

import org.json.JSONArray
import org.json.JSONObject

/**
 * Per-index row for a JSONArray list; isSelected is fixed at construction, so all rows built from
 * one instance share it.
 */
class ItemsListContent(
    val onSelect: (Any?) -> Any?,
    val onOpen: (Any?) -> Any?,
    val itemsState: v0.u0_2,
    val isSelected: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = p2 as Int
        val composer = p3 as v0.e0_2
        var flags = p4 as Int
        if ((flags and 48) == 0) {
            flags = flags or (if (composer.d(index)) 32 else 16)
        }
        if (composer.P(flags and 1, (flags and 145) != 144)) {
            val items = (itemsState.value as JSONArray?)!!
            // A missing or non-object entry becomes an empty JSONObject.
            val item = items.optJSONObject(index) ?: JSONObject()
            val selected = isSelected
            // All four checks run because `or` does not short-circuit.
            val changedSelection = composer.g(selected) or composer.f(onSelect) or composer.h(item)
            val changed = changedSelection or composer.f(onOpen)
            var onClick = composer.M()
            // Rebuilt when selection, either callback or item changed, or the stored value equals
            // v0.k_2.a.
            if (changed || onClick == v0.k_2.a) {
                onClick = ItemSelectAction(selected, onSelect, item, onOpen)
                composer.j0(onClick)
            }
            s0.d5_2.c(
                (onClick as () -> Any?),
                null,
                false,
                null,
                null,
                null,
                g1.h_2.d(-316939360, ItemContent3(selected, item), composer),
                composer,
                100663296,
                254
            )
            return Unit
        }
        composer.S()
        return Unit
    }
}
