@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the frame-loop coroutine that Compose animation-core's Transition.animateTo
// launches (a private suspend lambda there), under the invented name that the app's copy of the
// animateTo effect uses (app/actions/ActionDispatcher2.kt arity 13): while the scope is active it
// advances the transition on every frame, at the coroutine context's duration scale, unless the
// transition is being seeked.
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

class TransitionUpdateJob(
    private val transition: Transition<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = scope.coroutineContext.durationScale
        while (scope.isActive) {
            withFrameNanos {
                if (!transition.isSeeking) transition.onFrame(it, durationScale)
            }
        }
    }
}
