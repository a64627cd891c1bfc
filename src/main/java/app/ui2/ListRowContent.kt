package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import shim.scoped
import org.json.JSONArray
import org.json.JSONObject

/**
 * One row of the achievements list (OfferActionsLambda kind 3): the achievement at the row's
 * index in [items] in its RewardCard (icon, name, description, progress and reward, a claimable
 * one's claim: ActionFunction kind 7, `achievements/{id}/claim`, answered by OfferActionsLambda
 * kind 2: the status into [detail], the list reloaded), on a glass panel.
 */
@Suppress("UNCHECKED_CAST")
fun ListRowContent(
    items: MutableState<Any?>,
    detail: MutableState<Any?>,
    sending: MutableIntState,
    query: MutableState<Any?>,
    message: MutableState<String>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val reward = (items.value as JSONArray).getJSONObject(index)
    GlassPanel(Modifier.fillMaxWidth(), 26,
        scoped(RewardCard(reward, reward.optInt("progress"), reward.optInt("goal"), sending, detail, query, items, message as MutableState<Any?>)))
}

/**
 * ListContent's row (its caller names no screen; written from its arguments): the JSONArray row at
 * the index in [repository], its "title" (or "name") and "text" (or "description"); a tap hands
 * the row to [footer].
 */
@Suppress("UNUSED_PARAMETER")
fun ListRowContent(
    repository: MutableState<JSONArray?>, scale: Float, x: MutableState<Boolean>, pad: Boolean,
    footer: (Any?) -> Unit, source: Int, header: (Any?) -> Unit, bottomBar: (Any?) -> Unit,
    icon: MutableState<String>, show: MutableIntState, context: android.content.Context, handler: MutableState<Boolean>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val row = repository.value?.optJSONObject(index) ?: JSONObject()
    Column(Modifier.fillMaxWidth().clickable { footer(row) }.padding(16.dp)) {
        Text(UiHelpers.optStringOrFallback(row, "title", row.optString("name")), fontWeight = FontWeight.Bold)
        Text(UiHelpers.optStringOrFallback(row, "text", row.optString("description")))
    }
}
