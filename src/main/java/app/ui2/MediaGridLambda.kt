package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a group's subscribe toggle (ActionRunnable mode 1, kind 3): [flag] off, the
 * answer's group into [value] (the group as it was when the answer has none) and whether the user
 * is now a member into [result]; a failure's message into [error]. [targetId] is the group's id.
 */
class MediaGridLambda(
    val flag: MutableState<Boolean>,
    val targetId: Int,
    val result: MutableState<Any?>,
    val value: MutableState<Any?>,
    val error: MutableState<Any?>,
    val kind: Int,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(answer: Result<JSONObject>) {
        flag.value = false
        answer.onSuccess {
            val group = it.optJSONObject("data") ?: value.value as JSONObject?
            value.value = group
            result.value = group?.optBoolean("is_member")
        }.onFailure { error.value = it.message ?: "" }
    }
}
