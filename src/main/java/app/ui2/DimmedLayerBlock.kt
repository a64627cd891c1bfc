/*
 * Applies an alpha to the GraphicsLayerScope it is invoked with: 0.45 when dimmed is set and full
 * opacity otherwise.
 */
package app.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope

class DimmedLayerBlock(
    @JvmField val dimmed: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val graphicsLayer = p1 as GraphicsLayerScope
        // alpha receives 0.45 when dimmed, otherwise 1.
        graphicsLayer.alpha = (if (this.dimmed) 0.45f else 1f)
        return Unit
    }
}
