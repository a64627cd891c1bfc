/*
 * Renders one row of a lazy list from a JSON array and a text held in two states. Selector 0 takes
 * the array from secondState and the text from firstState. Every other selector swaps the two and
 * may render a title row. An index past the end renders with an empty JSONObject.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.json.JSONArray
import org.json.JSONObject

class ItemListRenderer(
    private val onItemClick: (Any?) -> Unit,
    private val onUserClick: (Any?) -> Unit,
    private val onMenuClick: (Any?) -> Unit,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val selector: Int,
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        when (selector) {
            0 -> {
                val root = (secondState.value as JSONArray?)!!
                val item = root.optJSONObject(index) ?: JSONObject()
                val text = firstState.value as String
                // DiscussionCallbacks selector 5 falls into its else branch and stores the edited
                // String into firstState.
                val onTextChange = remember(firstState) { DiscussionCallbacks(5, firstState) }
                ItemRow(item, onItemClick, onUserClick, onMenuClick, text, onTextChange)
            }
            else -> {
                val root = (firstState.value as JSONArray?)!!
                val item = root.optJSONObject(index) ?: JSONObject()
                // A title row uses its nested "title_data" object when present, otherwise the item
                // itself.
                if (item.optString("item_type") == "title") {
                    TitleRow(item.optJSONObject("title_data") ?: item, onItemClick)
                } else {
                    val text = secondState.value as String
                    // Without keys, the first instance is kept even if a different secondState
                    // arrives later.
                    val onTextChange = remember { DiscussionCallbacks(1, secondState) }
                    // onItemClick and onUserClick are passed in swapped positions compared with
                    // selector 0.
                    ItemRow(item, onUserClick, onItemClick, onMenuClick, text, onTextChange)
                }
            }
        }
    }
}
