package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import org.json.JSONArray
import org.json.JSONObject

// The entries of a message's menu (ComposeSlotLambda variant 0, MessageListContent's DropdownMenu)
// and the list its variant 1 lays out. Each entry closes the menu ([selected] to null); «Копировать»
// is ClickAction kind 0.

/**
 * «Поставить реакцию»: the menu's reaction («❤️») sent for the message as a tapped reaction is
 * (MessageActionCallback: the answer's reactions into [messages], a failure into [error]).
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction(
    val dialogId: Int, val message: JSONObject, val selected: MutableState<*>, val error: MutableState<*>,
    val messages: MutableState<*>, val dialogRef: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        (selected as MutableState<Any?>).value = null
        MessageActionCallback(message, dialogId, error, dialogRef, messages, 1).invoke("❤️")
    }
}

/**
 * ComposeSlotLambda variant 1's list (its caller names no screen; written from its arguments): the
 * entries of [entries] (a JSONArray), each a button that hands the entry to [onOpen], the first
 * taking [focus]; [error]'s message above them and «Назад», which runs [onBack], below.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListContent(
    itemId: Int, onBack: () -> Any?, onOpen: (Any?) -> Any?, focus: FocusRequester,
    entries: MutableState<*>, error: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>,
): (LazyListScope) -> Unit = { scope ->
    val message = error.value as? String
    if (!message.isNullOrBlank()) scope.item { Text(message) }
    val list = entries.value as? JSONArray ?: JSONArray()
    scope.items(list.length()) { i ->
        val entry = list.optJSONObject(i) ?: JSONObject()
        Button({ onOpen(entry) }, if (i == 0) Modifier.focusRequester(focus) else Modifier) {
            Text(UiHelpers.optStringOrFallback(entry, "title", entry.optString("name")))
        }
    }
    scope.item { Button({ onBack() }) { Text("Назад") } }
}
