/*
 * Handles a key event by converting it to an Android KeyEvent and ignoring it unless e2.d_2.c
 * reports 2. For three keys it launches a coroutine built by e0.o0_2 in scope with the list state,
 * focus requester and three states. For a fourth key it calls onBack. The Boolean result is true
 * only when one of these actions was taken.
 */
package app.ui2

import android.view.KeyEvent
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.launch

class KeyEventHandler(
    val onBack: () -> Unit,
    val scope: CoroutineScope,
    val navigator: LazyListState,
    val focusRequester: FocusRequester,
    val query: MutableState<Any?>,
    val selection: MutableState<Any?>,
    val focused: MutableState<Any?>
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val event: KeyEvent = e2.b_2.a(p1 as androidx.compose.ui.input.key.KeyEvent)
        if (e2.d_2.c(event) != 2) {
            return false
        }
        val key = e2.d_2.a(event.keyCode)
        // The onBack path is reached only when the key matches none of e2.a.f, e2.a.i or e2.a.s.
        if (!e2.a.a(key, e2.a.f) && !e2.a.a(key, e2.a.i) && !e2.a.a(key, e2.a.s)) {
            if (!e2.a.a(key, e2.a.g)) {
                return false
            }
            onBack()
            return true
        }
        // launch returns at once, so true is returned before the coroutine finishes.
        scope.launch(block = e0.o0_2(navigator, focusRequester, query, selection, focused, null) as suspend CoroutineScope.() -> Unit)
        return true
    }
}
