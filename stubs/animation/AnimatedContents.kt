// Shim for the invented name animation.AnimatedContents = androidx.compose.animation.AnimatedContentKt,
// whose composables compiled app code calls with its Composer: only the members that built files call.
package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import shim.given
import shim.runIn

object AnimatedContents {
    /**
     * AnimatedContent(targetState) in compiled form; mask bit i stands for the i-th parameter of
     * AnimatedContent: 0 targetState, 1 modifier, 2 transitionSpec, 3 contentAlignment, 4 label,
     * 5 contentKey, 6 content. The default transition is AnimatedContent's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String,
        contentKey: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val spec = mask.given(2, transitionSpec, null) as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)?
        val key = mask.given(5, contentKey, null) as ((Any?) -> Any?)?
        AnimatedContent(
            targetState = targetState,
            modifier = mask.given(1, modifier, null) ?: Modifier,
            transitionSpec = spec ?: {
                (fadeIn(animationSpec = tween(220, delayMillis = 90)) +
                    scaleIn(initialScale = 0.92f, animationSpec = tween(220, delayMillis = 90)))
                    .togetherWith(fadeOut(animationSpec = tween(90)))
            },
            contentAlignment = mask.given(3, contentAlignment, null) ?: Alignment.TopStart,
            label = mask.given(4, label, "AnimatedContent"),
            contentKey = key ?: { it },
            // A ComposableLambda fails Kotlin's arity check of the cast, so it is called through.
            content = if (content is ComposableLambda) {
                { target -> content.invoke(this, target, currentComposer, 0); Unit }
            } else {
                content as @Composable AnimatedContentScope.(Any?) -> Unit
            },
        )
    }
}
