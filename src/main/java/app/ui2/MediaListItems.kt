/*
 * Renders one entry of a JSON media array as a list item by passing its url, type and preview_url
 * to UiHelpers.showMedia, along with the shared selection value. The selection callback is created
 * on the first composition and then reused, while selected.value is read again on every
 * recomposition.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import shim.runIn

/** Item content for a lazy list of media entries; each entry is keyed by "offset:index". */
class MediaListItems(
    val offset: Int,
    val items: JSONArray,
    val selected: MutableState<String>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        c: Composer,
        p4: Int
    ) {
        var flags = p4
        // When the caller supplied no change information for index (bits 0x30 clear), it is
        // compared here: 32 marks it changed and 16 unchanged.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (c.changed(index)) 32 else 16)
        }
        // If the masked flags equal 144 and the composer allows skipping, the else branch keeps
        // the previously emitted item.
        if (c.shouldExecute((flags and 0x91) != 144, flags and 1)) {
            // An index that is out of range or not an object yields an empty JSONObject, so each
            // field is read with its empty-string default.
            val videoItem = items.optJSONObject(index) ?: JSONObject()
            val url = videoItem.optStringOrFallback("url", "")
            val type = videoItem.optStringOrFallback("type", "")
            val modifier = Modifier.fillMaxWidth(1.0f).height(320.dp)
            // For example, offset 20 and index 3 give the key "20:3", which keeps items distinct
            // across pages that share indices.
            val key = offset.toString() + ":" + index
            val selectedState = selected
            val value = selectedState.value
            var onSelect = c.rememberedValue()
            // Composer.Empty appears only when this slot has never been written, so ValueSetter is
            // built once per item and kept.
            if (onSelect == Composer.Empty) {
                onSelect = ValueSetter(1, selectedState)
                c.updateRememberedValue(onSelect)
            }
            runIn(c) { UiHelpers.showMedia(
                url,
                type,
                modifier,
                key,
                value,
                onSelect as (Any?) -> Unit,
                videoItem.optStringOrFallback("preview_url", ""),
            ) }
        } else {
            c.skipToGroupEnd()
        }
    }
}
