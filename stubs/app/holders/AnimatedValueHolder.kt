// Stand-in for the Compose animation holder (library class not identified) whose Animatable
// app/util/FloatAnimationCoroutine.kt kind 1 animates: only the member it reads.
package app.holders

import androidx.compose.animation.core.Animatable

interface AnimatedValueHolder {
    val animatable: Animatable<*, *>
}
