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
import androidx.compose.material3.Button
import org.json.JSONArray
import org.json.JSONObject

/**
 * One row of the achievements list (OfferActionsLambda kind 3): the achievement at the row's
 * index in [items], shown by its "name" and "description" (empty when missing), and a claimable
 * one's claim as RewardCard's (not in the build yet) claim action sends it: `achievements/{id}/claim`,
 * answered by OfferActionsLambda kind 2 (the status into [detail], the list reloaded).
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
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(reward.optString("name"), fontWeight = FontWeight.Bold)
        Text(reward.optString("description"))
        // RewardCard's claim (ActionFunction kind 7): a finished, unclaimed achievement's reward.
        if (reward.optBoolean("claimable")) {
            Button({
                sending.intValue = reward.optInt("id")
                (detail as MutableState<String>).value = ""
                AppState.api.post("achievements/${reward.optInt("id")}/claim", JSONObject(), false,
                    OfferActionsLambda(2, detail, query, items, message as MutableState<Any?>, sending) as (Result<JSONObject>) -> Any?)
            }, enabled = sending.intValue == 0, content = UiHelpers.claimButtonContent)
        }
    }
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
