/*
 * Decides whether a key event is consumed. Only when e2.d_2.c returns 2 for the native event is
 * its key code mapped to an action. That action either requests focus on navigator, launches a
 * coroutine in scope with state and backState, or calls onBack. Any other event returns false.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.launch

class KeyHandler(val navigator: FocusRequester, val scope: CoroutineScope, val keyCode: Int, val payload: JSONArray?, val onBack: ()->Unit, val state: LazyListState, val backState: FocusRequester) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        var handled = false
        val nativeKeyEvent = e2.b_2.a(it)
        if (e2.d_2.c(nativeKeyEvent) == 2) {
            val action = e2.d_2.a(nativeKeyEvent.keyCode)
            if (e2.a.a(action, e2.a.f)) {
                navigator.requestFocus()
                handled =true
            } else if (e2.a.a(action, e2.a.e)) {
                scope.launch(block = b0.h_2(state, backState, null, 16) as suspend CoroutineScope.() -> Unit)
                handled =true
            } else if (e2.a.a(action, e2.a.g)) {
                payload?.let {
                    // With a null payload, or a first entry that differs from keyCode (optInt
                    // gives 0 when absent), the event is left unconsumed.
                    if (keyCode == it.optInt(0)) {
                        onBack()
                        handled = true
                    }
                }

            }
        }
        return handled
    }
}
