package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that LaunchGlAction starts when a TV title card's button takes the focus: the
 * card's list scrolled back to its top for the play button (0) and the favourite's (1), so the
 * focused button shows; a player's row (2, TitleListItems mode 1, in the card's item below them)
 * brings itself into view as it takes the focus, so it scrolls nothing.
 */
class LaunchedStateBlock(
    private val list: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { if (variant < 2) list.animateScrollToItem(0) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
