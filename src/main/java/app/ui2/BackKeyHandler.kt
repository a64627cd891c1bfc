package app.ui2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent

class BackKeyHandler(
    val backAction: FocusRequester,
    val kind: Int,
) : (KeyEvent) -> Boolean {
    /**
     * Returns true only after running backAction; every other event returns false.
     */
    override fun invoke(e: KeyEvent): Boolean {
        val event = e2.b_2.a(e)
        // Reacts only to a key-down event of the handled key.
        return if (e2.d_2.c(event) == 2 && e2.a.a(e2.d_2.a(event.keyCode), e2.a.f)) {
            backAction.requestFocus()
            true
        } else {
            false
        }
    }
}
