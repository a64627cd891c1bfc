package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class GiftPurchaseAction(
    private val option: MutableIntState,
    private val slot: Int,
    private val statusState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val token: String,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        // Kind 0 sends option.intValue as a month count to premium/gift. Every other kind sends it as
        // an item id to the nickname gift endpoint.
        when (kind) {
            0 -> UiHelpers.sendToRecipient(
                slot, statusState, errorState, token, "premium/gift",
                JSONObject().put("months", option.intValue)
            )
            else -> UiHelpers.sendToRecipient(
                slot, statusState, errorState, token, "marketplace/nicknames/gift",
                JSONObject().put("item_id", option.intValue)
            )
        }
        return Unit
    }
}
