package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Answers to the requests that ActionRunner posts; [kind] 4 is a gift sent to [recipient] from the
 * gift sheet (`gifts/send`, ActionRunner kind 1): [busy] drops, and [message] gets the server's
 * message (or «Подарок отправлен»), a failure's message otherwise, as UiHelpers.sendToRecipient
 * does. The other states are the sheet's, handed on unchanged.
 */
@Suppress("UNCHECKED_CAST")
class CreateFeedItem(
    val kind: Int, val recipient: JSONObject, val busy: MutableState<Any?>, val message: MutableState<Any?>,
    val second: MutableState<Any?>, val third: MutableState<Any?>, val fourth: MutableState<Any?>,
) : (Result<JSONObject>) -> Any? {
    override fun invoke(result: Result<JSONObject>): Any? {
        check(kind == 4) { "CreateFeedItem kind $kind is not written yet" }
        busy.value = false
        result.onSuccess { message.value = it.optJSONObject("data")?.optString("message").orEmpty().ifBlank { "Подарок отправлен" } }
        result.onFailure { message.value = it.message ?: "" }
        return Unit
    }
}
