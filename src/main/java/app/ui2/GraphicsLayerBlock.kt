/*
 * Applies one animated float to a graphics layer, chosen by variant: Y rotation with a
 * density-scaled camera distance for 0, uniform scale for 1 to 5, and alpha otherwise.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerBlock(val valueState: State<Float>, val variant: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                layer.rotationY = valueState.value
                layer.cameraDistance = layer.density * 16
            }
            1, 2, 3, 4, 5 -> {
                layer.scaleX = valueState.value
                layer.scaleY = valueState.value
            }
            else -> layer.alpha = valueState.value
        }
    }
}
