package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.effects.ChannelAction
import app.units.FloatConverter
import app.updates.AnimationUpdateLoop
import kotlinx.coroutines.channels.Channel

val defaultSpring: SpringMotionSpec<Float> = springSpec()

private val wrappedFloatSpring: SpringMotionSpec<FloatConverter> = springSpec(visibilityThreshold = FloatConverter(0.4f))

@Composable
fun animateDp(
    targetValue: FloatConverter,
    animationSpec: FiniteMotionSpec<FloatConverter>,
    label: String = "DpAnimation",
): State<FloatConverter> {
    return animateValue(targetValue, WrappedFloatConverter, animationSpec, label = label)
}

@Composable
fun animateFloat(
    targetValue: Float,
    animationSpec: FiniteMotionSpec<Float> = defaultSpring,
    label: String = "FloatAnimation",
): State<Float> {
    // The shared default spring is swapped for one with a finer visibility threshold.
    val resolvedSpec = if (animationSpec === defaultSpring) {
        // Keyed on a constant, so the replacement spring is built once per call site and reused on
        // every recomposition.
        remember(0.01f) { springSpec(visibilityThreshold = 0.01f) }
    } else {
        animationSpec
    }
    return animateValue(targetValue, PlainFloatConverter, resolvedSpec, null, label)
}

@Composable
fun <T, V> animateValue(
    targetValue: T,
    typeConverter: ValueConverter<T, V>,
    animationSpec: MotionSpec<T>,
    visibilityThreshold: T? = null,
    label: String,
): State<T> {
    val toolingOverride = remember { mutableStateOf<State<T>?>(null) }
    val animation = remember { AnimatedValue(targetValue, typeConverter, visibilityThreshold) }
    val listener = rememberUpdatedState<Any?>(null)
    var spec = animationSpec
    // An explicit threshold overrides the spring's own. A new spec is built only when the two
    // differ, so an equal spec keeps its identity.
    if (visibilityThreshold != null && spec is SpringMotionSpec<T>) {
        if (spec.visibilityThreshold != visibilityThreshold) {
            spec = SpringMotionSpec(spec.dampingRatio, spec.stiffness, visibilityThreshold)
        }
    }
    // Held as updated state so the running loop reads the newest spec without being relaunched.
    val animSpec = rememberUpdatedState(spec)
    // Conflated: only the latest target value matters to the animation loop.
    val channel = remember { Channel<T>(Channel.CONFLATED) }
    // Remembered per target, so a new action object exists only when targetValue changes.
    SideEffect(remember(channel, targetValue) { ChannelAction(11, channel, targetValue) })
    LaunchedEffect(
        channel,
        remember(channel, animation, animSpec, listener) {
            // Created once per channel, animation, spec state and listener, so the loop is not
            // restarted on ordinary recomposition.
            AnimationUpdateLoop(channel, animation, animSpec, listener, null)
        },
    )
    // A value in toolingOverride wins over the live animation state.
    return toolingOverride.value ?: animation.state
}
