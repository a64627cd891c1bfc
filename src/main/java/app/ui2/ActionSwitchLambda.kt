package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a donation invoice posted again (DonationAction variant 1; kind 2, its only kind
 * in the tree): [processing] goes off, the server's "data" is merged over [pending] into [invoice]
 * and kept for the donation [id] (cacheResult), and a failure other than 404 writes its message
 * into [error], as ResponseHandler3 kind 1 answers the screen's own checks.
 */
class ActionSwitchLambda(
    val id: Int,
    val kind: Int,
    val processing: MutableState<Any?>,
    val pending: JSONObject,
    val invoice: MutableState<Any?>,
    val error: MutableState<Any?>,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        processing.value = false
        result.onSuccess { answer ->
            answer.optJSONObject("data")?.let { data ->
                val merged = mergeObjects(pending, data)
                invoice.value = merged
                cacheResult(id, merged)
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null && (exception !is CodedStateException || exception.errorCode != 404)) {
            error.value = exception.message ?: ""
        }
    }
}
