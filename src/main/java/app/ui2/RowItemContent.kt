package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import shim.runIn

/**
 * One row of a lazy list over rows (app/actions/ActionDispatcher2.kt arity 18, kind 0): shows the
 * row's "title" (its "name" when there is none) and puts the row into selected when tapped. The
 * app's own row layout is not in the tree; this is the smallest form of what the caller passes.
 */
class RowItemContent(
    val kind: Int,
    val rows: JSONArray,
    val selected: MutableState<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A position that is not an object shows an empty row.
        val row = rows.optJSONObject(index)
        val title = row?.optString("title").orEmpty().ifEmpty { row?.optString("name").orEmpty() }
        runIn(composer) {
            Text(title, Modifier.fillMaxWidth().clickable { selected.value = row }.padding(16.dp))
        }
    }
}
