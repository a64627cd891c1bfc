package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray

/**
 * One row of the list that TargetActionHandler's list mode builds: the element at the row's index
 * in [list] (a JSONArray). The row's own content is not recoverable, so this smallest form shows
 * the element's "title" (or its "name" when there is no title) as plain text. [selected] and
 * [token] are the states the row was built with; it leaves them untouched.
 */
@Suppress("UNUSED_PARAMETER")
class TargetListItem(
    private val list: MutableState<Any?>,
    private val selected: MutableIntState,
    private val token: MutableState<Any?>
) {
    @Composable
    operator fun invoke(index: Int) {
        val element = (list.value as JSONArray).optJSONObject(index)
        val text = element?.optString("title")?.ifBlank { element.optString("name") } ?: ""
        Text(text, Modifier.fillMaxWidth().padding(16.dp))
    }
}
