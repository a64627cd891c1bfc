package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import shim.runIn

/**
 * The list on ComposeScreenLambda's glass surface (its last variant): each of [items] by its name
 * (or title); a tap puts the item into [picked] and closes the surface ([shown] false).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class JsonArrayContent(
    private val items: JSONArray, private val picked: MutableState<*>, private val shown: MutableState<*>,
    private val third: MutableState<*>, private val fourth: MutableState<*>, private val fifth: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        LazyColumn {
            items(items.length()) { i ->
                val item = items.optJSONObject(i) ?: return@items
                Text(UiHelpers.optStringOrFallback(item, "name", item.optString("title")),
                    Modifier.fillMaxWidth().clickable { (picked as MutableState<Any?>).value = item; (shown as MutableState<Any?>).value = false }.padding(16.dp))
            }
        }
    }
}
