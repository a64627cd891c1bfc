package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import shim.runIn

/**
 * One chip of a lazy row over items (app/actions/ActionDispatcher2.kt arity 20, kind 0): the
 * chip shows the entry (a string as it is, an object by its "title" or "name") and hands the entry
 * to onClick. The app's own chip is not in the tree; this is the smallest form of what the caller
 * passes.
 */
class ChipRowContent(
    val items: JSONArray,
    val onClick: (Any?) -> Any?,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items.opt(index)
        val label = when (item) {
            is org.json.JSONObject -> item.optString("title").ifEmpty { item.optString("name") }
            null -> ""
            else -> item.toString()
        }
        runIn(composer) {
            AssistChip(onClick = { onClick(item) }, label = { Text(label) }, modifier = Modifier.padding(horizontal = 4.dp))
        }
    }
}
