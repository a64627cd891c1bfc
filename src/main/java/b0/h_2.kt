package b0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8's merged suspend lambdas of the app (the kind selects one): kind 16, the D-pad's left on a
 * chip row (KeyHandler), scrolls the row [first] back to its start and hands the focus to
 * [second], the control before it.
 */
class h_2(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                (first as LazyListState).animateScrollToItem(0)
                (second as FocusRequester).requestFocus()
            }
        }
    }
}
