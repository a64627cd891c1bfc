package app.ui2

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
import org.json.JSONArray

/**
 * One row of the achievements list (OfferActionsLambda kind 3): the achievement at the row's
 * index in [items], shown by its "name" and "description" (empty when missing). The app's full
 * card is RewardCard, which is not in the build yet; the other states are the ones that card's
 * claim action uses, so this smallest form takes them and leaves them untouched.
 */
@Suppress("UNUSED_PARAMETER")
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
    }
}
