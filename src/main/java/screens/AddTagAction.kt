package screens

import androidx.compose.runtime.MutableState
import org.json.JSONArray

/**
 * The add button of the tag editor (app/ui/UiLambda.kt tag 106); kind 18 is the only kind. The
 * text of the tag field, trimmed, joins the array of offered tags in path (a new array, so that
 * observers see the change), and the field is cleared. A blank field adds nothing.
 */
class AddTagAction(val kind: Int, val tag: MutableState<String>, val path: MutableState<JSONArray?>) : () -> Any? {
    override fun invoke(): Any? {
        val text = tag.value.trim()
        if (text.isEmpty()) return Unit
        val tags = JSONArray(path.value?.toString() ?: "[]")
        tags.put(text)
        path.value = tags
        tag.value = ""
        return Unit
    }
}
