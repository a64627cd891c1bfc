/*
 * Draws one entry of a lazy list as a FilterChip labelled with the entry's number, selected while
 * labelState holds that number as text; clicking stores it there. With highlightEnabled, each chip
 * also gets a KeyHandler for key events, and the chip whose number equals savedBoard's first entry
 * is tied to highlightModifier so it can take focus.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

class GameTileContent(
    private val items: ArrayList<Any?>,
    private val highlightEnabled: Boolean,
    private val savedBoard: JSONArray?,
    private val highlightModifier: FocusRequester,
    private val composeScope: CoroutineScope,
    private val tileState: LazyListState,
    private val focusRequester: FocusRequester,
    private val onTap: () -> Unit,
    private val labelState: MutableState<String>,
    private val nextFocusRequester: FocusRequester
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, position: Int) {
        // Every entry must be a Number; anything else throws ClassCastException here.
        val index = (items[position] as Number).toInt()
        val isSelected = labelState.value == index.toString()
        // Keyed on index so the click lambda is rebuilt only when the chip shows a different
        // number.
        val onClick: () -> Unit = remember(index) {
            { labelState.value = index.toString() }
        }
        var tileModifier: Modifier = Modifier
        if (highlightEnabled) {
            // The first saved entry receives the initial focus.
            if (savedBoard != null && index == savedBoard.optInt(0)) {
                tileModifier = tileModifier.focusRequester(highlightModifier)
            }
            val keyHandler = remember(composeScope, tileState, focusRequester, index, savedBoard, onTap, nextFocusRequester) {
                KeyHandler(nextFocusRequester, composeScope, index, savedBoard, onTap, tileState, focusRequester)
            }
            tileModifier = tileModifier.onKeyEvent(keyHandler)
        }
        FilterChip(
            selected = isSelected,
            onClick = onClick,
            label = { Text(index.toString()) },
            modifier = tileModifier
        )
    }
}
