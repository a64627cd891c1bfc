package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a new group (ActionRunner kind 3, `POST groups {title, description}`), as
 * CreateGroupAction handles its own: [creating] drops; on success the form's [title] and
 * [description] are emptied and [onCreated] gets the new group's `data`; a failure's message goes
 * into [error]. The other states are the form's, handed on unchanged.
 */
@Suppress("UNCHECKED_CAST")
class GroupChatListScreen(
    val onCreated: Function1<*, *>, val creating: MutableState<Any?>, val error: MutableState<Any?>,
    val title: MutableState<Any?>, val description: MutableState<Any?>, val second: MutableState<Any?>,
    val third: MutableState<Any?>, val fourth: MutableState<Any?>,
) : (Result<JSONObject>) -> Any? {
    override fun invoke(result: Result<JSONObject>): Any? {
        creating.value = false
        result.onSuccess { answer ->
            title.value = ""
            description.value = ""
            (onCreated as (Any?) -> Any?).invoke(answer.optJSONObject("data") ?: JSONObject())
        }.onFailure { error.value = it.message ?: "" }
        return Unit
    }
}
