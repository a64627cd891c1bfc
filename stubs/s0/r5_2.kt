// Shim for the scrambled class s0.r5_2, taken by its use (PressableContentLambda kind 2, the
// selection handle's layout: the handle's state, isLeft and the measured handle in): places the
// handle at the position its state holds, a left handle to the left of it.
package s0

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class r5_2(private val state: State<Any?>, private val isLeft: Boolean, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val position = state.value as? IntOffset ?: IntOffset.Zero
        placeable.place(if (isLeft) position.x - placeable.width else position.x, position.y)
    }
}
