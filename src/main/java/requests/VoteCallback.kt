package requests

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a feed entry's vote (ActionRunnable mode 2, `feed/{id}/vote`): [flag] off, the
 * answered entry (its counts and the user's vote) into [value]; a failure's message into [result].
 * [targetId] is the entry's id.
 */
class VoteCallback(
    val flag: MutableState<Boolean>,
    val targetId: Int,
    val result: MutableState<Any?>,
    val value: MutableState<Any?>,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(answer: Result<JSONObject>) {
        flag.value = false
        answer.onSuccess { value.value = it.optJSONObject("data") ?: value.value }
            .onFailure { result.value = it.message ?: "" }
    }
}
