package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

/**
 * A marketplace card (CommentsSection kind 0) by the [tab] it is listed under (MarketScreen's
 * ShopTabContent chips: 0 offers, 2 inventory; a nickname is ScreenContent2 kind 3's row): the name
 * in its style and the price or state; an offer is bought (its button's face CardContent kind 4: «Купить», or «Ваш лот» on an `is_mine` one) and an own listed item unlisted as
 * ShopActionTask actions 0 and 2 do ([pending] for the purchase, [unlisting] for the unlisting), and
 * the screen's own action (an item put up for sale) goes to [onAction] with the item.
 */
internal class ShopItemPanel(
    private val item: JSONObject,
    private val onAction: (Any?) -> Any?,
    private val message: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val tab: MutableIntState,
    private val wallet: MutableState<Any?>,
    private val pending: MutableIntState,
    private val unlisting: MutableIntState,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(p1: BoxScope, composer: Composer, changed: Int) = runIn(composer) {
        val enabled = pending.intValue == 0 && unlisting.intValue == 0
        Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    StyledNickname(item.optString("name"), item.optJSONObject("nickname_style"))
                    val detail = when {
                        tab.intValue == 0 -> "${item.optLong("sale_price")} L · ${item.optString("seller_name")}"
                        tab.intValue == 2 && item.optBoolean("listed") -> "В продаже за ${item.optLong("sale_price")} L"
                        else -> ""
                    }
                    if (detail.isNotEmpty()) Text(detail, fontSize = 12.sp, color = accentColor)
                }
                val buy = remember(item) { ShopActionTask(0, item, message, error, wallet, pending) }
                val unlist = remember(item) { ShopActionTask(2, item, message, error, wallet, unlisting) }
                when {
                    tab.intValue == 0 -> Button({ buy() }, enabled = enabled) { CardContent(4, item).invoke(currentComposer, 0) }
                    tab.intValue == 2 && item.optBoolean("listed") -> OutlinedButton({ unlist() }, enabled = enabled) { Text("Снять с продажи") }
                    tab.intValue == 2 -> OutlinedButton({ onAction(item) }, enabled = enabled) { Text("Продать") }
                }
            }
        }
    }
}
