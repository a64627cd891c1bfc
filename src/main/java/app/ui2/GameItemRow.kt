/*
 * Renders the entry at one index of the JSON array in itemsState as a FilterChip. The chip is
 * selected when the entry's "slug" equals selectedSlugState, and it is labelled by ItemData.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.json.JSONArray
import org.json.JSONObject

class GameItemRow(
    val itemsState: MutableState<Any?>,
    val selectedSlugState: MutableState<Any?>,
    val sectionState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val editState: MutableState<Any?>,
    val saveState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val listState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ) {
        // Throws if itemsState is null or holds something other than a JSONArray.
        val items = (itemsState.value as JSONArray?)!!
        // An out-of-range index or a non-object entry becomes an empty object, so its slug is the
        // empty string.
        val itemObj = items.optJSONObject(p2) ?: JSONObject()
        val slug = itemObj.optString("slug")
        val selected = selectedSlugState.value == slug
        // The click action is rebuilt only when the slug changes. It receives every shared state
        // so it can update selection and the related states.
        val onClick = remember(slug) {
            SympathyOrClaimAction(
                slug,
                sectionState,
                selectedSlugState,
                titleState,
                selectionState,
                editState,
                saveState,
                errorState,
                itemsState,
                listState
            )
        }
        FilterChip(selected, onClick, {
            ItemData(itemObj)
        })
    }
}
