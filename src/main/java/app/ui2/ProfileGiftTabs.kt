package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * The gift sheet's premium and nickname tabs for another user (ProfileSheetContent's "premium" and
 * "nickname" branches, left out; the profile header's «Подарить» shows them): «Для <name>», the
 * plans of `premium` (months -> price) and the nicknames on sale of `marketplace`, each chosen as a
 * chip and given through GiftPurchaseAction (kind 0 `premium/gift {months}`, kind 1
 * `marketplace/nicknames/gift {item_id}`, UiHelpers.sendToRecipient adding the recipient); the
 * server's answer (or refusal) below.
 */
@Composable
fun ProfileGiftTabs(user: JSONObject) {
    val premium = remember { mutableStateOf<JSONObject?>(null) }
    val market = remember { mutableStateOf<JSONObject?>(null) }
    val months = remember { mutableIntStateOf(0) }
    val nickname = remember { mutableIntStateOf(0) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) {
        AppState.api.get("premium") { result -> result.onSuccess { premium.value = it.optJSONObject("data") } }
        AppState.api.get("marketplace") { result -> result.onSuccess { market.value = it.optJSONObject("data") } }
    }
    val name = user.optString("name")
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Для $name", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        val prices = premium.value?.optJSONObject("prices") ?: JSONObject()
        val plans = prices.keys().asSequence().mapNotNull { it.toIntOrNull() }.sorted().toList()
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(plans.size) { i ->
                FilterChip(months.intValue == plans[i], { months.intValue = plans[i] }, { Text("${plans[i]} мес. · ${prices.optLong(plans[i].toString())} L") })
            }
        }
        val premiumGift = remember(user) { GiftPurchaseAction(months, user.optInt("id"), busy, message, name, 0) }
        Button({ premiumGift() }, Modifier.fillMaxWidth(), busy.value != true) { Text("Подарить Premium") }
        val nicknames = market.value?.optJSONArray("nicknames")
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(nicknames?.length() ?: 0) { i ->
                val nick = nicknames!!.optJSONObject(i) ?: JSONObject()
                FilterChip(nickname.intValue == nick.optInt("id"), { nickname.intValue = nick.optInt("id") }, { Text("${nick.optString("name")} · ${nick.optLong("price")} L") })
            }
        }
        val nicknameGift = remember(user) { GiftPurchaseAction(nickname, user.optInt("id"), busy, message, name, 1) }
        Button({ nicknameGift() }, Modifier.fillMaxWidth(), nickname.intValue > 0 && busy.value != true) { Text("Подарить ник") }
        val text = message.value as String? ?: ""
        if (text.isNotBlank()) Text(text, fontSize = 13.sp, color = accentColor)
    }
}
