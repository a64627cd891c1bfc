package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a bought nickname's activation (ActionLambda mode 1, `marketplace/nicknames/activate`
 * with its `purchase_id`; [kind] 2): the pending purchase id back to 0 and [loading] cleared, the
 * server's message («Ник активирован») into [state] on success, a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
class RequestStateCallback(
    val purchaseId: MutableIntState,
    val state: MutableState<*>,
    val loading: MutableState<*>,
    val error: MutableState<*>,
    val kind: Int,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        purchaseId.intValue = 0
        (loading as MutableState<Any?>).value = false
        result.onSuccess { (state as MutableState<Any?>).value = it.optString("message") }
            .onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}
