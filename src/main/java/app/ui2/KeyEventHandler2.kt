package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyEventHandler2(
    private val navigator: SoftwareKeyboardController?,
    private val onLeft: FocusRequester,
    private val onRight: FocusRequester,
    private val onUp: FocusRequester?,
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
            // With no up target, Up stays unconsumed so default handling can move focus.
            key == Key.DirectionUp ->
                if (onUp != null) {
                    onUp.requestFocus(); true
                } else {
                    false
                }

            else -> false
        }
    }

}
