package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.RowActionTarget
import coil.compose.AsyncImage
import kotlin.jvm.internal.FunctionBase
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

/**
 * Card content chosen by kind. Kind 2 is one card of a lazy list over rows
 * (app/actions/ActionDispatcher2.kt arity 25): it shows the row's "title" (its "name" when there
 * is none) and hands the row to target when tapped. Kinds 8, 9 and 10 are the headline,
 * supporting and leading slots of the ListItem in ItemContent3 kind 6, over one object: its
 * title (or name), its description, and its cover. The app's own layouts are not in the tree;
 * these are the smallest forms of what the callers pass.
 */
class CardRowContent private constructor(
    val kind: Int,
    val rows: JSONArray?,
    val target: RowActionTarget?,
    val json: JSONObject?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit>, Function2<Composer, Int, Unit>, FunctionBase<Unit> {
    constructor(kind: Int, rows: JSONArray, target: RowActionTarget) : this(kind, rows, target, null)

    constructor(kind: Int, json: JSONObject) : this(kind, null, null, json)

    // The composable lambda that wraps this checks the arity before it invokes it (a class with
    // several FunctionN would otherwise count as a Function2): 4 for a list item, 2 for a slot.
    override val arity: Int get() = if (json == null) 4 else 2

    /** A list item: kind 2. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A position that is not an object shows an empty card that opens nothing.
        val row = rows!!.optJSONObject(index)
        val title = row?.optString("title").orEmpty().ifEmpty { row?.optString("name").orEmpty() }
        runIn(composer) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { if (row != null) target!!.open(row) }) {
                Text(title, Modifier.padding(16.dp))
            }
        }
    }

    /** A ListItem slot: kinds 8 (headline), 9 (supporting) and 10 (leading). */
    override fun invoke(composer: Composer, changed: Int) {
        val item = json!!
        runIn(composer) {
            when (kind) {
                8 -> Text(item.optString("title").ifEmpty { item.optString("name") })
                9 -> Text(item.optString("description"))
                else -> AsyncImage(model = item.optString("cover"), contentDescription = null, modifier = Modifier.size(56.dp))
            }
        }
    }
}
