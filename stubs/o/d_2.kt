// Shim for the scrambled class o.d_2 = androidx.compose.animation.core.AnimationSpecKt: tween and
// spring in their `$default` forms, as the app calls them. Only the members that the app calls.
package o

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import shim.given

object d_2 {
    /**
     * `tween(durationMillis)`: R8 kept only the duration and the `$default` mask, whose bits 1 and 2
     * (the only ones the app sets) leave the delay at 0 and the easing at FastOutSlowInEasing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> s(duration: Int, mask: Int, marker: Any?): TweenSpec<T> = tween(duration)

    /** `spring(dampingRatio, stiffness, visibilityThreshold)`; mask bit 0 the default damping. */
    @JvmStatic
    fun <T> r(damping: Float, stiffness: Float, threshold: T?, mask: Int): SpringSpec<T> =
        spring(mask.given(0, damping, Spring.DampingRatioNoBouncy), stiffness, threshold)
}
