/*
 * Animates Compose values toward a changing target: animateDp and animateFloat adapt the type and
 * spec and both go through animateValue. animateValue keeps one Animatable per call site and
 * pushes each new target into a conflated channel after composition. A long-running effect drains
 * that channel and starts an animateTo for each target that differs from the current one. The spec
 * is read through updated state, so a changed spec applies to the next target without restarting
 * the loop.
 */
package app.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Public so animateFloat can recognise it by identity; only this exact instance triggers the
 * substitution, not an equal spring built elsewhere.
 */
val defaultSpring: SpringSpec<Float> = spring()

/**
 * A Dp spring that counts as settled once it is within 0.4 dp of its target.
 */
private val wrappedFloatSpring: SpringSpec<Dp> = spring(visibilityThreshold = Dp(0.4f))

@Composable
fun animateDp(
    targetValue: Dp,
    animationSpec: FiniteAnimationSpec<Dp>,
    label: String = "DpAnimation",
): State<Dp> {
    return animateValue(targetValue, Dp.VectorConverter, animationSpec, label = label)
}

@Composable
fun animateFloat(
    targetValue: Float,
    animationSpec: FiniteAnimationSpec<Float> = defaultSpring,
    label: String = "FloatAnimation",
): State<Float> {
    // The shared default spring is swapped for one with a finer visibility threshold.
    val resolvedSpec = if (animationSpec === defaultSpring) {
        // Keyed on a constant, so the replacement spring is built once per call site and reused
        // across recompositions.
        remember(0.01f) { spring(visibilityThreshold = 0.01f) }
    } else {
        animationSpec
    }
    return animateValue(targetValue, Float.VectorConverter, resolvedSpec, null, label)
}

@Composable
fun <T, V : AnimationVector> animateValue(
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: AnimationSpec<T>,
    visibilityThreshold: T? = null,
    label: String,
): State<T> {
    val toolingOverride = remember { mutableStateOf<State<T>?>(null) }
    val animation = remember { Animatable(targetValue, typeConverter, visibilityThreshold) }
    val listener = rememberUpdatedState<Any?>(null)
    var spec = animationSpec
    // Rebuilds a spring only when a threshold is given and differs: a spring with threshold 0.01
    // and a given threshold of 0.5 becomes one with the same damping and stiffness and threshold
    // 0.5. animateDp and animateFloat pass no threshold, so their specs pass through unchanged.
    if (visibilityThreshold != null && spec is SpringSpec<T>) {
        if (spec.visibilityThreshold != visibilityThreshold) {
            spec = SpringSpec(spec.dampingRatio, spec.stiffness, visibilityThreshold)
        }
    }
    val animSpec = rememberUpdatedState(spec)
    // Conflated: only the latest target value matters to the animation loop.
    val channel = remember { Channel<T>(Channel.CONFLATED) }
    // Sends the target after every successful composition; trySend on a conflated channel never
    // suspends and overwrites an unread value.
    SideEffect(remember<() -> Unit>(channel, targetValue) { { channel.trySend(targetValue) } })
    // Keyed only on the channel, so the loop starts once and runs until the call leaves
    // composition.
    LaunchedEffect(
        channel,
        remember(channel, animation, animSpec, listener) {
            val loop: suspend CoroutineScope.() -> Unit = {
                for (target in channel) {
                    // A newer target already waiting replaces this one.
                    val newTarget = channel.tryReceive().getOrNull() ?: target
                    launch {
                        // Each target runs in its own child coroutine, and Animatable.animateTo
                        // cancels an animation already running, so a new target interrupts the old
                        // one; a target equal to the current one is skipped.
                        if (newTarget != animation.targetValue) {
                            animation.animateTo(newTarget, animSpec.value)
                            @Suppress("UNCHECKED_CAST")
                            (listener.value as ((T) -> Unit)?)?.invoke(animation.value)
                        }
                    }
                }
            }
            loop
        },
    )
    return toolingOverride.value ?: animation.asState()
}
