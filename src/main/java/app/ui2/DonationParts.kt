package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import shim.scoped
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

// The donation screen's parts (GameMenuScreen's items): the intro card, the error, the donations,
// the invoice's panel and the levels; the form's (ConsentScreen) preset amounts' row and D-pad steps.

/**
 * The donation config's preset amounts (ConsentScreen's LazyRow): a chip per amount in roubles,
 * (PriceText) which puts it into [amountState]; in focus-navigation mode ([tv]) the first chip takes
 * [presetFocus], and D-pad down from a chip moves on to the amount field.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class RowContent(
    private val presets: JSONArray?, private val tv: Boolean, private val presetFocus: FocusRequester,
    private val scope: CoroutineScope, private val listState: LazyListState, private val previousFocus: FocusRequester,
    private val onFocusExit: () -> Unit, private val amountState: MutableState<String>, private val amountFocus: FocusRequester,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(presets?.length() ?: 0) { i ->
            val amount = presets!!.optJSONObject(i)?.optInt("amount") ?: presets.optInt(i)
            FilterChip(
                selected = amountState.value == amount.toString(),
                onClick = { amountState.value = amount.toString() },
                label = PriceText(amount) as @Composable () -> Unit,
                modifier = if (tv && i == 0) Modifier.focusRequester(presetFocus) else Modifier,
            )
        }
    }
}

/**
 * A form field's D-pad step (ConsentScreen, focus-navigation mode): down or Enter on key-down
 * moves the focus to [next] (kind 0 the amount to the e-mail, kind 1 the e-mail to the consent).
 */
class KeyFocusHandler(private val next: FocusRequester, private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || (event.key != Key.DirectionDown && event.key != Key.Enter)) return false
        next.requestFocus()
        return true
    }
}

/** The list's intro card (GameMenuScreen's first item): DonationIntroItem with the same arguments. */
@Composable
@Suppress("UNCHECKED_CAST")
fun LazyItemScope.GameMenuHeader(
    tv: Boolean, focusRequester: FocusRequester, scope: CoroutineScope, listState: LazyListState, onDonate: () -> Unit,
    presetFocus: FocusRequester, donations: MutableState<JSONObject?>, error: MutableState<String>, invoice: MutableState<JSONObject?>,
) = scoped<LazyItemScope>(DonationIntroItem(tv, focusRequester, scope, listState, onDonate, presetFocus,
    donations as MutableState<Any?>, error as MutableState<Any?>, invoice as MutableState<Any?>))(this)

/** The form's or the invoice's last error (GameMenuScreen shows it while [error] is not blank). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LevelSelector(error: MutableState<String>, config: MutableState<JSONObject?>, donations: MutableState<JSONObject?>) {
    Text(error.value, Modifier.padding(horizontal = 4.dp), color = MaterialTheme.colorScheme.error)
}

/** The user's donations (GET donations, loaded once one succeeded): amount, status, date each. */
@Composable
fun InfoTextItem(donations: JSONObject) {
    val list = donations.optJSONArray("data") ?: return
    GlassSurface(Modifier.fillMaxWidth(), 26.dp) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Ваши пожертвования", fontWeight = FontWeight.Bold)
            for (i in 0 until list.length()) {
                val donation = list.optJSONObject(i) ?: continue
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("${donation.optString("amount_rub")} ₽")
                    InfoTextItem(donation.optString("status"), 1).invoke(Unit, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/**
 * The invoice in [invoice] (GameMenuScreen's item in place of the form): its amount and state; while
 * unpaid its payment page again, «Проверить оплату» and «Отменить», once it "succeeded" «Готово» and «Закрыть» (MenuScreenContent kind 16; the thanks
 * stay DonationIntroItem's card); both FeedActionTask action 2 forgets it; [sending] and [checking]
 * show a progress while a request is under way.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ConsentScreen(
    id: Int, context: Context, invoice: MutableState<JSONObject?>, sending: MutableState<Any?>, error: MutableState<String>,
    checking: MutableState<Any?>, config: MutableState<JSONObject?>, donations: MutableState<JSONObject?>, tv: Boolean,
) {
    val current = invoice.value ?: return
    val status = current.optString("status")
    val paid = status == "succeeded"
    GlassSurface(Modifier.fillMaxWidth(), 26.dp) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Платёж на ${current.optString("amount_rub")} ₽", fontWeight = FontWeight.Bold)
            if (paid) InfoTextItem(status, 1).invoke(Unit, androidx.compose.runtime.currentComposer, 0)
            else Text(if (status == "pending" || status.isEmpty()) "Ожидает оплаты" else "Статус: $status", color = accentColor)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (!paid) Button({ UiHelpers.openPaymentUrl(invoice, context, error) }, enabled = current.optString("checkout_url").isNotBlank()) { ChatScreenLambdas(27)(this) }
                OutlinedButton({ FeedActionTask(id, 2, invoice, error).invoke() }) { if (paid) scoped<RowScope>(MenuScreenContent(16))(this) else Text("Отменить") }
            }
            // The kept invoice sent again (DonationAction variant 1): its state comes back.
            if (!paid) OutlinedButton(remember(id) { DonationAction(id, checking, invoice, error) } as () -> Unit, enabled = checking.value != true) { ProfileItemContent(11, checking).Content() }
            if (sending.value == true || checking.value == true) CircularProgressIndicator()
        }
    }
}

/** A level of the donation config's "levels" (GameMenuScreen's rows): its title and amount; a tap donates. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun JsonArrayItemRenderer(levels: JSONArray?, tv: Boolean, onDonate: () -> Unit, index: Int) {
    val level = levels?.optJSONObject(index) ?: return
    TextButton(onDonate, Modifier.fillMaxWidth()) {
        Text("${level.optString("title")} · ${level.optString("amount")} ₽")
    }
}
