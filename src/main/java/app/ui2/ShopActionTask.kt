/*
 * Runs one shop or messaging request when invoked: the action code picks buying a marketplace
 * listing, sending a gift to the current user, unlisting, or sending a message to a dialog. Each
 * branch posts a JSON body through AppState.api with a result handler that receives the same
 * pending and input states, so the screen sees progress and results.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ShopActionTask : Function0<Any?> {
    /**
     * 0 buys, 1 sends a gift, 2 unlists, and any other value sends a message.
     */
    @JvmField val action: Int
    @JvmField val item: JSONObject
    @JvmField val pending: MutableIntState
    @JvmField val input: MutableState<Any?>
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(
        action: Int,
        item: JSONObject,
        input: MutableState<Any?>,
        first: MutableState<Any?>,
        second: MutableState<Any?>,
        pending: MutableIntState
    ) {
        this.action = action
        this.item = item
        this.pending = pending
        this.input = input
        this.first = first
        this.second = second
    }

    /**
     * This constructor always sets action 3, so first and second hold message text. Actions 0 to 2
     * cast them to MutableState<Any?> and need the other constructor.
     */
    constructor(
        item: JSONObject,
        first: String,
        second: String,
        pending: MutableIntState,
        input: MutableState<Any?>
    ) {
        this.action = 3
        this.item = item
        this.first = first
        this.second = second
        this.pending = pending
        this.input = input
    }

    override fun invoke(): Any {
        when (action) {
            0 -> {
                val id = item.optInt("id")
                UiHelpers.setListIndex(pending, id)
                // Input is cleared before posting; the unlist branch leaves it untouched.
                input.value = ""
                // PurchaseResultHandler gets the same action code, here 0, so one handler type
                // serves all three shop branches.
                AppState.api.post(
                        "marketplace/buy",
                        JSONObject().put("instance_id", item.optInt("id")),
                        true,
                        PurchaseResultHandler(pending, input, first as MutableState<Any?>, second as MutableState<Any?>, 0)
                )
            }
            1 -> {
                val id = item.optInt("id")
                UiHelpers.setListIndex(pending, id)
                input.value = ""
                // The gift goes to the signed-in user from AppState.session, always with public
                // privacy.
                val body = JSONObject()
                        .put("gift_id", item.optInt("id"))
                        .put("recipient_id", AppState.session.getUserId())
                        .put("privacy_mode", "public")
                AppState.api.post(
                        "gifts/send",
                        body,
                        true,
                        PurchaseResultHandler(pending, input, first as MutableState<Any?>, second as MutableState<Any?>, 1)
                )
            }
            2 -> {
                val id = item.optInt("id")
                UiHelpers.setListIndex(pending, id)
                AppState.api.post(
                        "marketplace/unlist",
                        JSONObject().put("instance_id", item.optInt("id")),
                        false,
                        PurchaseResultHandler(pending, input, first as MutableState<Any?>, second as MutableState<Any?>, 2)
                )
            }
            else -> {
                // optInt returns 0 when id is missing, so such an item fails the id < 1 check
                // below.
                val id = item.optInt("id")
                // Skip invalid dialogs and sends already in progress
                if (id < 1 || pending.intValue > 0) return Unit
                // Storing the dialog id marks a send in flight; further calls return early until
                // pending is back to 0 or below.
                pending.intValue = id
                // With first "Hi" and second "there", the posted content is "Hi\nthere".
                AppState.api.post(
                    "messages/send",
                    JSONObject()
                        .put("dialog_id", id)
                        .put("content", "${first as String?}\n${second as String?}"),
                    false,
                    ActionResultCallback(pending, item, input as MutableState<String>)
                )
            }
        }
        return Unit
    }
}
