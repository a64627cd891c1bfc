package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that LaunchGlAction starts when a TV title card's button takes the focus: the
 * card's list scrolled to its item [variant] (0 the play button's row, 1 the favourite's, 2 the
 * next), so the focused button shows.
 */
class LaunchedStateBlock(
    private val list: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { list.animateScrollToItem(variant) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
