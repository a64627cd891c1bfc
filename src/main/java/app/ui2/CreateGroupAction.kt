package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * The groups screen's «Создать» (ScaffoldLayout variant 0 builds it): posts `groups {title,
 * description}` while [creating] (nothing when the title is blank or a request is under way); the
 * answer as ContentLambda kind 5 handles it: the form closed and emptied, the new group put at the
 * top of [groups] and reported to [created] as "Группа:<id>", a failure's message into [error]. [position] is the caller's
 * remember key only.
 */
@Suppress("UNCHECKED_CAST")
class CreateGroupAction(
    private val position: Int,
    private val creating: MutableState<*>,
    private val formShown: MutableState<*>,
    private val title: MutableState<*>,
    private val description: MutableState<*>,
    private val error: MutableState<*>,
    private val created: MutableState<*>,
    private val groups: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val name = (title.value as String).trim()
        if (name.isEmpty() || creating.value == true) return
        (creating as MutableState<Any?>).value = true
        (error as MutableState<Any?>).value = ""
        val body = JSONObject().put("title", name).put("description", (description.value as String).trim())
        AppState.api.post("groups", body, false) { result ->
            creating.value = false
            result.onSuccess { answer ->
                (formShown as MutableState<Any?>).value = false
                (title as MutableState<Any?>).value = ""
                (description as MutableState<Any?>).value = ""
                val data = answer.optJSONObject("data") ?: JSONObject()
                val old = groups.value as JSONArray?
                (groups as MutableState<Any?>).value = JSONArray().put(data).also { for (i in 0 until (old?.length() ?: 0)) it.put(old!!.opt(i)) }
                val id = data.optInt("id")
                if (id > 0) (created as MutableState<Any?>).value = "Группа:$id"
            }.onFailure { error.value = it.message ?: "" }
        }
    }
}
