package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import org.json.JSONArray

/**
 * LiquidBackgroundContent's list: a field for [inputState] that [controller] focuses (each edit
 * goes to [onChange], done to [onConfirm]), then one glass row an entry of [listState]'s array;
 * a tap makes the entry [primaryState]'s and hands it to [onSelect].
 */
class LiquidBackgroundItems(
    val style: Int,
    val onAction: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val onChange: (Any?) -> Unit,
    val onConfirm: (Any?) -> Unit,
    val controller: FocusRequester,
    val primaryState: MutableState<*>,
    val secondaryState: MutableState<*>,
    val listState: MutableState<*>,
    val inputState: MutableState<*>,
    val extraState: MutableState<*>
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OutlinedTextField(
                inputState.value as String? ?: "",
                { (inputState as MutableState<Any?>).value = it; onChange(it) },
                Modifier.fillMaxWidth().focusRequester(controller),
                singleLine = true,
                keyboardActions = KeyboardActions(onDone = { onConfirm(inputState.value) })
            )
        }
        val entries = listState.value as? JSONArray ?: JSONArray()
        scope.items(entries.length()) { i ->
            val entry = entries.optJSONObject(i)
            LiquidPressable({
                (primaryState as MutableState<Any?>).value = entry
                onSelect(entry)
            }, Modifier.fillMaxWidth(), 22.dp, primaryState.value == entry) {
                Text(entry?.optString("title").orEmpty(), Modifier.padding(16.dp))
            }
        }
    }
}
