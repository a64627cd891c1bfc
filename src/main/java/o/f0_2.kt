package o

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The app's «Редактировать» of a comment's menu (R8 moved this lambda class into package o): kind
 * 4, MenuContent mode 1. It closes the menu ([shown] to null) and opens the edit of [comment]:
 * [editing] holds the comment, [text] its text to edit.
 */
class f0_2(val comment: JSONObject, val shown: MutableState<*>, val editing: MutableState<*>, val text: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (shown as MutableState<Any?>).value = null
        (editing as MutableState<Any?>).value = comment
        (text as MutableState<Any?>).value = comment.optString("content")
    }
}
