package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The groups screen's «Создать» (ScaffoldLayout variant 0 builds it): posts `groups {title,
 * description}` while [creating] (nothing when the title is blank or a request is under way); the
 * answer as ContentLambda kind 5 handles it: the form closed and emptied, the new group reported
 * to [created] as "Группа:<id>" (it opens), a failure's message into [error]. [position] is the caller's
 * remember key only; [groups] rides along.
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
        AppState.api.post("groups", body, false, ContentLambda({ id -> (created as MutableState<Any?>).value = id }, creating, formShown, title, description, error, groups, created))
    }
}
