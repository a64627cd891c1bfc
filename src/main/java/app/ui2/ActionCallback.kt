package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * An API answer handed to one state, by kind. Kind 12 (BlacklistTask kind 0, `GET
 * users/{id}/blacklist`): the user's blacklist state, the answer's data (`blocked_by_me`), into
 * [state], which the profile's block button reads; a failure leaves the state as it was.
 */
class ActionCallback(private val kind: Int, private val state: MutableState<Any?>) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        when (kind) {
            12 -> result.onSuccess { state.value = it.optJSONObject("data") ?: JSONObject() }
        }
    }
}
