package app.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/**
 * The gift sheet for another user (the profile header's «Подарить»): ProfileSheetContent with its
 * states, the gift catalog (`gifts`), the premium plans (`premium`) and the nicknames on sale
 * (`marketplace`) loaded into them.
 */
@Composable
fun ProfileGiftTabs(user: JSONObject) {
    // The tab, the message, the gifts, the gift's message, busy, the premium plans, the nicknames,
    // the transfer's amount and comment; the chosen gift, months and nickname.
    val states = remember { listOf<Any?>("gift", "", null, "", false, null, null, "", "").map { mutableStateOf(it) } }
    val counts = remember { List(3) { mutableIntStateOf(0) } }
    // The gifts, the nicknames and the premium plans (ShopOffersSuspend variant 1: DiscussionCallbacks kinds 20, 21, 22).
    LaunchedEffect(Unit, block = ShopOffersSuspend(states[2], states[6], states[5], null, 1) as suspend CoroutineScope.() -> Unit)
    // Bounded as a sheet is: the nickname tab's list takes the remaining height (its weight).
    Column(Modifier.heightIn(max = 640.dp)) {
        ProfileSheetContent(
            user.optString("name"), user.optInt("id"), states[0], states[1], states[2], counts[0], states[3], states[4], states[5],
            counts[1], states[6], counts[2], states[7], states[8],
        ).invoke(this, currentComposer, 0)
    }
}

/** A chip choosing the option [id] into [selected] (the sheet's gifts, plans and nicknames). */
@Composable
fun GiftOptionChip(selected: MutableIntState, id: Int, text: String) {
    FilterChip(selected.intValue == id, { selected.intValue = id }, { Text(text) })
}

/** The gift catalog's gifts (`id`, `name`, `price`) as chips choosing one into [selected]. */
@Suppress("UNUSED_PARAMETER")
class GiftOptions(val gifts: JSONArray, val selected: MutableIntState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(gifts.length()) { i ->
            val gift = gifts.optJSONObject(i) ?: JSONObject()
            GiftOptionChip(selected, gift.optInt("id"), gift.optString("name") + " · " + gift.optLong("price") + " L")
        }
        return Unit
    }
}

/**
 * The sheet's send buttons: a gift (the gift id in [gift], `gifts/send {gift_id, privacy_mode,
 * message}` with [text] as the message) or, built with the amount's text, a transfer of that many
 * lakorns (`wallet/transfer {amount, comment}`, [text] the comment); UiHelpers.sendToRecipient adds
 * the recipient [userId], [busy] while it goes, the answer into [message].
 */
class SendAction private constructor(
    val gift: MutableIntState?, val amount: MutableState<Any?>?, val text: MutableState<Any?>, val userId: Int,
    val busy: MutableState<Any?>, val message: MutableState<Any?>, val name: String,
) : () -> Unit {
    constructor(gift: MutableIntState, text: MutableState<Any?>, userId: Int, busy: MutableState<Any?>, message: MutableState<Any?>, name: String) :
        this(gift, null, text, userId, busy, message, name)

    constructor(amount: MutableState<Any?>, text: MutableState<Any?>, userId: Int, busy: MutableState<Any?>, message: MutableState<Any?>, name: String) :
        this(null, amount, text, userId, busy, message, name)

    override fun invoke() {
        if (gift != null) {
            val body = JSONObject().put("gift_id", gift.intValue).put("privacy_mode", "public").put("message", text.value as String)
            UiHelpers.sendToRecipient(userId, busy, message, name, "gifts/send", body)
        } else {
            val body = JSONObject().put("amount", (amount!!.value as String).toInt()).put("comment", text.value as String)
            UiHelpers.sendToRecipient(userId, busy, message, name, "wallet/transfer", body)
        }
    }
}
