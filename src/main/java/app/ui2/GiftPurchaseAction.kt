package app.ui2

import org.json.JSONObject

class GiftPurchaseAction(
    private val option: v0.b1_2,
    private val slot: Int,
    private val statusState: v0.u0_2,
    private val errorState: v0.u0_2,
    private val token: String,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        // Kind 0 sends option.g() as a month count to premium/gift. Every other kind sends it as
        // an item id to the nickname gift endpoint.
        when (kind) {
            0 -> UiHelpers.sendToRecipient(
                slot, statusState, errorState, token, "premium/gift",
                JSONObject().put("months", option.g())
            )
            else -> UiHelpers.sendToRecipient(
                slot, statusState, errorState, token, "marketplace/nicknames/gift",
                JSONObject().put("item_id", option.g())
            )
        }
        return Unit
    }
}
