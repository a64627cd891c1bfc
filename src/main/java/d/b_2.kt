package d

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui2.ListItemContent

/**
 * The dialogs' list of ScreenContent2 kind 2 («Поделиться в сообщениях», R8 moved this lambda class
 * into package d): a row a dialog of [dialogs] (ListItemContent kind 0), which sends [title] and
 * [payload] to it, [sending] the dialog while it goes, [status] the answer.
 */
class b_2(
    private val dialogs: ArrayList<Any?>, private val title: String, private val payload: String,
    private val sending: MutableIntState, private val status: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(dialogs.size) { i ->
            ListItemContent(dialogs, title, payload, sending, status).invoke(this, i, currentComposer, 0)
        }
        return Unit
    }
}
