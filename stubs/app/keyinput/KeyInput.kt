// Shims for the invented names app.keyinput.ClickHandling and app.keyinput.KeyAction =
// androidx.compose.ui.input.key.Key (Key(nativeKeyCode), the Key.Companion constants, Key equality),
// whose value-class members Java can't call by their mangled names. Keys are built the way
// Android's Key(nativeKeyCode) builds them (key code in the upper 32 bits), as the app hands in
// android.view.KeyEvent key codes.
package app.keyinput

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object ClickHandling {
    /** Android's `Key(nativeKeyCode).keyCode`. */
    @JvmStatic
    fun fromKeyCode(keyCode: Int): Long = Key(keyCode.toLong() shl 32).keyCode
}

object KeyAction {
    /** `Key(a) == Key(b)`. */
    @JvmStatic
    fun matches(a: Long, b: Long): Boolean = Key(a) == Key(b)

    private fun key(code: Int): Long = ClickHandling.fromKeyCode(code)

    @JvmField val KEY_LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val KEY_RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val KEY_UP = key(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val KEY_DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val KEY_CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER)
    @JvmField val KEY_PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP)
    @JvmField val KEY_PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN)
    @JvmField val KEY_LINE_START = key(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val KEY_LINE_END = key(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val KEY_INSERT = key(KeyEvent.KEYCODE_INSERT)
    @JvmField val KEY_ENTER = key(KeyEvent.KEYCODE_ENTER)
    @JvmField val KEY_BACKSPACE = key(KeyEvent.KEYCODE_DEL)
    @JvmField val KEY_DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val KEY_PASTE = key(KeyEvent.KEYCODE_PASTE)
    @JvmField val KEY_CUT = key(KeyEvent.KEYCODE_CUT)
    @JvmField val KEY_COPY = key(KeyEvent.KEYCODE_COPY)
    @JvmField val KEY_TAB = key(KeyEvent.KEYCODE_TAB)

    // The number-pad keys that act as the movement, insert and enter keys.
    @JvmField val KEY_LEFT_ALT = key(KeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val KEY_RIGHT_ALT = key(KeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val KEY_UP_ALT = key(KeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val KEY_DOWN_ALT = key(KeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val KEY_PAGE_UP_ALT = key(KeyEvent.KEYCODE_NUMPAD_9)
    @JvmField val KEY_PAGE_DOWN_ALT = key(KeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val KEY_LINE_START_ALT = key(KeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val KEY_LINE_END_ALT = key(KeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val KEY_INSERT_ALT = key(KeyEvent.KEYCODE_NUMPAD_0)
    @JvmField val KEY_ENTER_ALT = key(KeyEvent.KEYCODE_NUMPAD_ENTER)

    // Letter shortcuts, pressed with the shortcut modifier.
    @JvmField val KEY_COPY_SHORTCUT = key(KeyEvent.KEYCODE_C)
    @JvmField val KEY_PASTE_SHORTCUT = key(KeyEvent.KEYCODE_V)
    @JvmField val KEY_CUT_SHORTCUT = key(KeyEvent.KEYCODE_X)
    @JvmField val KEY_SELECT_ALL = key(KeyEvent.KEYCODE_A)
    @JvmField val KEY_REDO = key(KeyEvent.KEYCODE_Y)
    @JvmField val KEY_UNDO = key(KeyEvent.KEYCODE_Z)
    @JvmField val KEY_BACKSPACE_SHORTCUT = key(KeyEvent.KEYCODE_H)
    @JvmField val KEY_DESELECT = key(KeyEvent.KEYCODE_BACKSLASH)
}
