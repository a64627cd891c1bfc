// Shim for the scrambled class n.b0_2 = androidx.compose.animation.AnimationModifierKt, by its use in
// app/ui2/GiftSheetLambda.kt (a modifier, a tween of the size, the `$default` mask): animateContentSize (a).
package n

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object b0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>, mask: Int): Modifier = modifier.animateContentSize(spec)
}
