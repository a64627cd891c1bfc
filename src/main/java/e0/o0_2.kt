package e0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The donation intro card's D-pad step on to the form (KeyEventHandler: right, down or enter):
 * scrolls [list] to the form, the item after the card, and hands the focus to [form], its first
 * field. The form's states ride along as the card hands them over.
 */
class o0_2(
    private val list: LazyListState, private val form: FocusRequester, amount: Any?, title: Any?, link: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        list.animateScrollToItem(1)
        form.requestFocus()
    }
}
