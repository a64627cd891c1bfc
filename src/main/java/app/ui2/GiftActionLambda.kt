package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * A priced gift's buy button (GiftItemContent; kind 1, the only kind in the tree): the gift is
 * sent as ShopActionTask action 1 sends it (`gifts/send`, to the user's own collection), with
 * [message] for the server's answer, [error] and [wallet] for the balance reloaded afterwards, and
 * [pending] (a MutableIntState) for the gift under way. [purchase] is not read by the buy.
 */
class GiftActionLambda(
    val kind: Int,
    val item: JSONObject,
    val message: MutableState<*>,
    val error: MutableState<Any?>,
    val wallet: MutableState<Any?>,
    val pending: MutableState<Int>,
    val purchase: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ShopActionTask(kind, item, message as MutableState<Any?>, error, wallet, pending as MutableIntState).invoke()
    }
}
