// Shims for the scrambled key classes of androidx.compose.ui.input.key that the D-pad handlers
// (BackKeyHandler, KeyHandler, KeyEventHandler) call: e2.b_2 = KeyEvent (its field a, Android's
// KeyEvent.nativeKeyEvent), e2.d_2 = KeyEvent_androidKt/Key_androidKt (c = type, a = Key(nativeKeyCode), e = onKeyEvent),
// e2.a = Key (a = equality, the Key.Companion constants the handlers compare with). The desktop Compose
// here carries an AWT event, or none, as the native event: b_2.a hands the handlers the
// android.view.KeyEvent that the Compose event stands for (its action and Android key code), and the
// keys are built as Android's Key(nativeKeyCode) builds them, so the app's own handlers run.
package e2

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import app.keyinput.ClickHandling
import app.keyinput.KeyAction

object b_2 {
    private val codes = mapOf(
        Key.DirectionLeft to AndroidKeyEvent.KEYCODE_DPAD_LEFT, Key.DirectionRight to AndroidKeyEvent.KEYCODE_DPAD_RIGHT,
        Key.DirectionUp to AndroidKeyEvent.KEYCODE_DPAD_UP, Key.DirectionDown to AndroidKeyEvent.KEYCODE_DPAD_DOWN,
        Key.DirectionCenter to AndroidKeyEvent.KEYCODE_DPAD_CENTER, Key.Enter to AndroidKeyEvent.KEYCODE_ENTER,
        Key.Back to AndroidKeyEvent.KEYCODE_BACK,
    )

    /** The platform event behind [event] (`KeyEvent.nativeKeyEvent` on Android). */
    @JvmStatic
    fun a(event: KeyEvent): AndroidKeyEvent = AndroidKeyEvent(
        if (event.type == KeyEventType.KeyDown) AndroidKeyEvent.ACTION_DOWN else AndroidKeyEvent.ACTION_UP,
        codes[event.key] ?: AndroidKeyEvent.KEYCODE_UNKNOWN,
    )
}

object d_2 {
    /** The KeyEventType's value of a platform event: 2 key down, 1 key up. */
    @JvmStatic
    fun c(event: AndroidKeyEvent): Int = if (event.action == AndroidKeyEvent.ACTION_DOWN) 2 else 1

    /** `Modifier.onKeyEvent(handler)` (DonationIntroItem: the card's KeyEventHandler). */
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier, handler: (Any?) -> Any?): androidx.compose.ui.Modifier =
        modifier.onKeyEvent { handler(it) == true }

    /** `Key(nativeKeyCode).keyCode`. */
    @JvmStatic
    fun a(keyCode: Int): Long = ClickHandling.fromKeyCode(keyCode)
}

/** Key, boxed: its key code (a_2), for the Java callers, which can't unbox the value class. */
class a(@JvmField val a_2: Long) {
    companion object {
        /** `Key(a) == Key(b)`. */
        @JvmStatic
        fun a(a: Long, b: Long): Boolean = KeyAction.matches(a, b)

        /** Key.DirectionLeft (PagerHandler: the previous item). */
        @JvmField val e = KeyAction.KEY_LEFT

        /** Key.DirectionRight (PagerHandler: the next item). */
        @JvmField val f = KeyAction.KEY_RIGHT

        /** Key.Back (PagerHandler: close). */
        @JvmField val g = d_2.a(AndroidKeyEvent.KEYCODE_BACK)

        /** Key.DirectionDown: with Right and Enter the donation intro's keys on to its form, as the form's own fields (KeyFocusHandler). */
        @JvmField val i = KeyAction.KEY_DOWN

        /** Key.Enter. */
        @JvmField val s = KeyAction.KEY_ENTER
    }
}
