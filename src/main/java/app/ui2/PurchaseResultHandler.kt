package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer of a shop action (ShopActionTask: [kind] 0 a marketplace purchase, 1 a gift, 2 an
 * unlisting): [pending] (the item under way) cleared; on success the server's `message` into
 * [message] and the wallet reloaded into [error] and [wallet] (the balance changed), on failure
 * the server's refusal into [message].
 */
class PurchaseResultHandler(
    val pending: MutableIntState,
    val message: MutableState<Any?>,
    val error: MutableState<Any?>,
    val wallet: MutableState<Any?>,
    val kind: Int,
) : (Result<JSONObject>) -> Any? {
    override fun invoke(result: Result<JSONObject>): Any? {
        pending.intValue = 0
        result.onSuccess {
            message.value = it.optJSONObject("data")?.optString("message").orEmpty()
            ScreenLoaderRef(12, error, wallet)()
        }
        result.onFailure { message.value = it.message ?: "" }
        return Unit
    }
}
