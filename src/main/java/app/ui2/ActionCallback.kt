package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * An API answer handed to one state, by kind. Kind 12 (BlacklistTask kind 0, `GET
 * users/{id}/blacklist`): the user's blacklist state, the answer's data (`blocked_by_me`), into
 * [state], which the profile's block button reads; a failure leaves the state as it was. Kinds 28
 * and 29 (GiftSheetLambda's gift sheet): the value picked or typed into [state] (28 the sender's
 * visibility, 29 the recipient's search).
 */
@Suppress("UNCHECKED_CAST")
class ActionCallback(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            12 -> (value as Result<JSONObject>).onSuccess { state.value = it.optJSONObject("data") ?: JSONObject() }
            else -> state.value = value
        }
    }
}
