package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

/**
 * Result of creating a group chat: on success the picked members and the name are cleared and the
 * new chat is handed on; on failure the message is shown. Busy ends either way.
 */
class GroupCallback(
    private val busy: MutableState<Any?>,
    private val members: SnapshotStateList<Any?>,
    private val onCreated: (Any?) -> Unit,
    private val loginState: MutableState<*>,
    private val nameState: MutableState<*>,
    private val error: MutableState<Any?>,
    private val subjectState: MutableState<*>,
) : (Result<JSONObject>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Result<JSONObject>) {
        busy.value = false
        result.onSuccess { response ->
            members.clear()
            (nameState as MutableState<Any?>).value = ""
            onCreated(response.optJSONObject("data"))
        }.onFailure { failure ->
            error.value = failure.message ?: ""
        }
    }
}
