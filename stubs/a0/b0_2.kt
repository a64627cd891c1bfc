// Stand-in for the R8-merged suspend lambda class a0.b0_2 of Compose foundation, here its kind 15
// (the only one the built files make): the LaunchedEffect of rememberAnimatedMagnifierPosition in
// SelectionMagnifier.kt (a private lambda there) that e0/d2_2.kt kind 8 remembers. It follows the
// target offset: while both it and the animated offset are specified the animatable springs to it
// (MagnifierSpringSpec), otherwise it jumps there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class b0_2(
    private val target: State<Any?>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value as Offset }.collect { targetValue ->
            if (targetValue.isSpecified && animatable.value.isSpecified) {
                scope.launch { animatable.animateTo(targetValue, MagnifierSpringSpec) }
            } else {
                animatable.snapTo(targetValue)
            }
        }
    }
}
