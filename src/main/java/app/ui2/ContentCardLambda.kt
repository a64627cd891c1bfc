/*
 * Draws an item's JSON title and, when present, its text in a full-width column. A tap while
 * enabled stores the item's id in the shared selected state before handing the JSON to the click
 * callback.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.json.JSONObject
import shim.runIn

/**
 * The inside of ContentCard's glass surface: the item's title and text; a tap, while [enabled],
 * marks [itemId] as the selected item and hands [json] to [onClick].
 */
class ContentCardLambda(
    val content: () -> Any?,
    val json: JSONObject,
    val itemId: Int,
    val onClick: (Any?) -> Any?,
    val enabled: Boolean,
    val selectedState: MutableIntState,
    val searchState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val viewState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer arrives untyped, as compiled Compose code passes it, and is cast to Composer so
     * runIn can compose the body.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runIn(composer as Composer) {
        Column(Modifier.fillMaxWidth().clickable(enabled = enabled) {
            // The id is set before onClick runs, so the callback already sees this item as
            // selected.
            selectedState.intValue = itemId
            onClick(json)
        }) {
            Text(json.optString("title"), style = MaterialTheme.typography.titleMedium)
            // A missing "text" key yields a blank string, which the check below skips, leaving
            // only the title.
            val text = json.optString("text")
            if (text.isNotBlank()) Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
