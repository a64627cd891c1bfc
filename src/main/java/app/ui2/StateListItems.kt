package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/** A title of StateListContent's grid (kind 1): the [index]-th object of [items]' list; a tap hands it to [onClick]. */
@Composable
fun ListGridItem(onClick: (JSONObject) -> Unit, items: MutableState<Any?>, index: Int) {
    val item = (items.value as List<*>)[index] as JSONObject
    TitleRow(item) { onClick(item) }
}

/** As [ListGridItem] for StateListContent's list of a JSONArray (kind 2). */
@Composable
fun JsonListItem(onClick: (JSONObject) -> Unit, items: MutableState<Any?>, index: Int) {
    val item = (items.value as JSONArray?)?.optJSONObject(index) ?: JSONObject()
    TitleRow(item) { onClick(item) }
}

/** A message of StateListContent's other kinds: its text; a tap hands it to [onClick]. */
@Composable
fun MessageItem(messages: List<*>, onClick: (JSONObject) -> Unit, index: Int) {
    val message = messages[index] as? JSONObject ?: JSONObject()
    LiquidPressable({ onClick(message) }, Modifier.fillMaxWidth(), 18.dp) {
        Text(message.optString("message"), Modifier.padding(12.dp))
    }
}

/** The content type of StateListContent's message items: a message's `type`. */
class MessageContentType(private val messages: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (messages[index] as? JSONObject)?.optString("type")
}
