package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

/** Modifiers that hand a block's focus, keys and taps to callbacks. */
object ModifierCallbacks {
    /**
     * [modifier] as a block the D-pad can stop on: [onKey] sees its keys first, [onFocus] runs each
     * time it gains focus, and a tap or the OK key runs [onClick].
     */
    @JvmStatic
    fun withCallbacks(modifier: Modifier, onClick: () -> Unit, onFocus: () -> Unit, onKey: (KeyEvent) -> Boolean): Modifier =
        modifier.onFocusChanged { if (it.isFocused) onFocus() }.onKeyEvent(onKey).clickable(onClick = onClick)
}
