package requests

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a feed entry's vote (ActionRunnable mode 2, `feed/{id}/vote`): [flag] off, the
 * answered counts and the user's vote into the entry that [result] holds (PostSectionContent
 * variant 2 hands it the post's state, FeedListBuilder's), a failure's message into [value]
 * (the page's error). [targetId] is the entry's id.
 */
class VoteCallback(
    val flag: MutableState<Boolean>,
    val targetId: Int,
    val result: MutableState<Any?>,
    val value: MutableState<Any?>,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(answer: Result<JSONObject>) {
        flag.value = false
        answer.onSuccess {
            val answered = it.optJSONObject("data") ?: return@onSuccess
            val entry = JSONObject((result.value as JSONObject?)?.toString() ?: "{}")
            for (key in answered.keys()) entry.put(key, answered.get(key))
            result.value = entry
        }.onFailure { value.value = it.message ?: "" }
    }
}
