package app.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A PDF book page's gestures, both launched by BookDownloader kind 0 over one [t1_2]: kind 1 a swipe
 * across the page turns it (to the left the next one, to the right the previous), kind 2 a tap on its
 * right half turns to the next page and on its left half to the previous.
 */
class s0_2(val node: PointerInputScope, val state: t1_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                var dragged = 0f
                node.detectHorizontalDragGestures(
                    onDragStart = { dragged = 0f },
                    onDragEnd = { if (kotlin.math.abs(dragged) > node.viewConfiguration.touchSlop * 4) state.turn(if (dragged < 0) 1 else -1) },
                ) { _, amount -> dragged += amount }
            }
            else -> node.detectTapGestures { state.turn(if (it.x > node.size.width / 2) 1 else -1) }
        }
    }
}
