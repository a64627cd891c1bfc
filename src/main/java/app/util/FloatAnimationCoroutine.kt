/*
 * Holds either a per-frame loop over a Transition or a single animateTo on a holder's Animatable;
 * the public constructor used picks which one, and it runs when a coroutine invokes the object.
 */
package app.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import app.holders.AnimatedValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/** Two suspend blocks in one class: a per-frame loop (kind 0) and a single animateTo (kind 1). */
class FloatAnimationCoroutine private constructor(
    private val kind: Int,
    private val holder: AnimatedValueHolder?,
    private val startValue: Float,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(holder: AnimatedValueHolder, startValue: Float, animationSpec: AnimationSpec<Float>) :
        this(1, holder, startValue, animationSpec)

    /**
     * The holder and start value are not read on this path, so they are left null and 0.
     */
    constructor(request: Transition<*>) : this(0, null, 0f, request)

    @OptIn(ExperimentalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // The duration scale is read once before the loop, defaulting to 1 when the context
            // has none, so a running loop does not see later changes.
            val scale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            // A fresh step is built for every frame and awaited on the frame clock; the loop ends
            // only when the scope stops being active.
            while (scope.isActive) {
                val step = LoadStep(target as Transition<*>, scale)
                coroutineContext.monotonicFrameClock.withFrameNanos(step)
            }
        } else {
            // Non-null here because only the Transition constructor passes a null holder, and
            // that path uses kind 0.
            val animation = holder!!.animatable as Animatable<Float, *>
            // startValue is the value the Animatable animates to, using the supplied spec.
            animation.animateTo(startValue, target as AnimationSpec<Float>)
        }
    }
}
