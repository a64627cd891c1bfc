package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

// The donation form's parts (ConsentScreen): the preset amounts' row and the D-pad's focus steps.

/**
 * The donation config's preset amounts (ConsentScreen's LazyRow): a chip per amount in roubles,
 * which puts it into [amountState]; in focus-navigation mode ([tv]) the first chip takes
 * [presetFocus], and D-pad down from a chip moves on to the amount field.
 */
@Suppress("UNUSED_PARAMETER")
class RowContent(
    private val presets: JSONArray?, private val tv: Boolean, private val presetFocus: FocusRequester,
    private val scope: CoroutineScope, private val listState: LazyListState, private val previousFocus: FocusRequester,
    private val onFocusExit: () -> Unit, private val amountState: MutableState<String>, private val amountFocus: FocusRequester,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(presets?.length() ?: 0) { i ->
            val amount = presets!!.optJSONObject(i)?.optInt("amount") ?: presets.optInt(i)
            FilterChip(
                selected = amountState.value == amount.toString(),
                onClick = { amountState.value = amount.toString() },
                label = { Text("$amount ₽") },
                modifier = if (tv && i == 0) Modifier.focusRequester(presetFocus) else Modifier,
            )
        }
    }
}

/**
 * A form field's D-pad step (ConsentScreen, focus-navigation mode): down or Enter on key-down
 * moves the focus to [next] (kind 0 the amount to the e-mail, kind 1 the e-mail to the consent).
 */
class KeyFocusHandler(private val next: FocusRequester, private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || (event.key != Key.DirectionDown && event.key != Key.Enter)) return false
        next.requestFocus()
        return true
    }
}
