package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A D-pad arrow on this element handed to [onDirection] as the Direction it stands for (Chips,
 * TvActionButton): consumed when the handler answers true (it moved the focus).
 */
internal fun Modifier.onDirectionKey(onDirection: (Any?) -> Any?): Modifier = onKeyEvent { event ->
    val direction = when (event.key) {
        Key.DirectionLeft -> Direction.LEFT
        Key.DirectionRight -> Direction.RIGHT
        Key.DirectionUp -> Direction.UP
        Key.DirectionDown -> Direction.DOWN
        else -> null
    }
    event.type == KeyEventType.KeyDown && direction != null && onDirection(direction) == true
}

/**
 * A row of a TV grid (ListItemRenderer): the item's title (or name), [onClick] on a tap or the
 * D-pad's centre, D-pad keys to [onKey] first, and [onFocused] once the row takes the focus.
 */
@Composable
internal fun ListTextRow(item: JSONObject, onClick: () -> Unit, modifier: Modifier, onKey: (KeyEvent) -> Boolean, onFocused: () -> Unit) {
    Text(
        item.optString("title").ifBlank { item.optString("name") },
        modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onFocused() }.onKeyEvent(onKey).clickable(onClick = onClick).focusable().padding(12.dp),
    )
}

/**
 * A D-pad key on row [index] of [total] (ListItemRenderer): up on the first row, or down on the
 * last, hands the focus to [focusRequester], the control beside the grid; any other key is left
 * to the grid.
 */
internal fun handleItemKey(event: KeyEvent, focusRequester: FocusRequester, index: Int, total: Int): Boolean {
    if (event.type != KeyEventType.KeyDown) return false
    if ((event.key == Key.DirectionUp && index == 0) || (event.key == Key.DirectionDown && index == total - 1)) {
        focusRequester.requestFocus()
        return true
    }
    return false
}

/** Row [index] of a TV grid took the focus (ListItemRenderer): told to [onFocusChange], and scrolled into view. */
internal fun focusItem(onFocusChange: (Int) -> Unit, index: Int, scope: CoroutineScope, gridState: LazyGridState) {
    onFocusChange(index)
    scope.launch { gridState.animateScrollToItem(index) }
}
