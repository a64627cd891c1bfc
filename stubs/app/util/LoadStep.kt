@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the per-frame lambda of Compose animation-core Transition.animateTo (private there),
// under the invented name app/util/FloatAnimationCoroutine.kt kind 0 uses: advances the
// transition at the given duration scale unless it is being seeked.
package app.util

import androidx.compose.animation.core.Transition

class LoadStep(private val transition: Transition<*>, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (!transition.isSeeking) transition.onFrame(frameTimeNanos, durationScale)
    }
}
