// Shims for the scrambled pieces of androidx.compose.animation that the TV player's overlay
// (app/ui2/FullscreenPlayerContent.kt) builds its enter and exit transitions and its
// AnimatedVisibility from: n.l0_2 = EnterExitTransitionKt (d fadeIn$default, e fadeOut$default),
// n.k0_2 = the offset lambda of slideInVertically/slideOutVertically, n.f1_2 = Slide, n.h1_2 =
// TransitionData, n.q0_2/n.r0_2 = EnterTransitionImpl/ExitTransitionImpl (internal there: here the
// public slideIn/slideOut of the same slide), n.y_2 = AnimatedVisibilityKt (b, the plain
// AnimatedVisibility in compiled form). Only the members that the app calls.
package n

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import shim.given
import shim.runIn
import shim.scoped

object l0_2 {
    /** `fadeIn(animationSpec)`; the mask's bit 1 leaves initialAlpha at 0. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(spec)

    /** `fadeOut(animationSpec)`; the mask's bit 1 leaves targetAlpha at 0. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(spec)
}

/** slideInVertically's (kind 0) or slideOutVertically's (kind 1) slide: [offsetY] of the full height. */
@Suppress("UNUSED_PARAMETER")
class k0_2(private val offsetY: (Any?) -> Any?, kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offsetY(size.height) as Int)
}

/** A slide: its offset from the full size and its animation. */
class f1_2(@JvmField val a: (IntSize) -> IntOffset, @JvmField val b: FiniteAnimationSpec<IntOffset>)

/** A transition's parts: only the slide is read here (the app leaves the others at their defaults). */
@Suppress("UNUSED_PARAMETER")
class h1_2(fade: Any?, @JvmField val b: f1_2?, changeSize: Any?, scale: Any?, hold: Any?, mask: Int)

/** The enter transition of [data]: its slide. */
fun q0_2(data: h1_2): EnterTransition = slideIn(data.b!!.b, data.b.a)

/** The exit transition of [data]: its slide. */
fun r0_2(data: h1_2): ExitTransition = slideOut(data.b!!.b, data.b.a)

object y_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); mask bit 4 the default label. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, mask.given(4, label, null) ?: "AnimatedVisibility", scoped<AnimatedVisibilityScope>(content))
    }
}
