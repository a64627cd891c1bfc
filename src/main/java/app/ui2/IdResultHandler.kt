package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Handles the answer to "me" for CounterResetAction kind 1 (kind 0 is the only kind): the
 * account's "id" from "data" is kept in counter, so later calls skip the request, and put in
 * target. A failed request, or an answer without a positive id, changes nothing.
 */
class IdResultHandler(val counter: MutableIntState, val target: MutableState<Any?>, val kind: Int) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        val json = result.getOrNull() ?: return
        val id = (json.optJSONObject("data") ?: json).optInt("id")
        if (id > 0) {
            counter.intValue = id
            target.value = id
        }
    }
}
