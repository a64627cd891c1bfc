package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The TV search field's keys (LibraryContent). Its caller hands it «Найти»'s requester, then the
 * menu's, then the titles', and «Найти» stands right of the field: the targets are named by that
 * (right, left, down), the keys their read had mirrored (left, right, up).
 */
class KeyEventHandler2(
    private val navigator: SoftwareKeyboardController?,
    private val onRight: FocusRequester,
    private val onLeft: FocusRequester,
    private val onDown: FocusRequester?,
    private val handledFlag: MutableState<Boolean>
) :
    Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        // After the flag is set, every key is left unconsumed, so the editor receives it.
        if (handledFlag.value) return false
        // Only key-down is handled, so one press doesn't act twice.
        if (event.type != KeyEventType.KeyDown) return false
        val key = event.key
        return when {
            key == Key.DirectionCenter || key == Key.Enter ||
                    key == Key.NumPadEnter -> {
                // Confirm keys switch to editing and bring up the keyboard.
                handledFlag.value = true; navigator?.show(); true
            }

            key == Key.DirectionLeft -> { onLeft.requestFocus(); true }
            key == Key.DirectionRight -> { onRight.requestFocus(); true }
            // With no down target, Down stays unconsumed so default handling can move focus.
            key == Key.DirectionDown ->
                if (onDown != null) {
                    onDown.requestFocus(); true
                } else {
                    false
                }

            else -> false
        }
    }

}
