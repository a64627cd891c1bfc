package app.ui2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * One class serves four lambdas chosen by mode. Modes 0 to 2 require p1 to be a GraphicsLayerScope, and any
 * other mode requires a v1.d_2. In the last mode the two states must hold t1.s_2 and j3.f_2 rather
 * than numbers, or the casts throw.
 */
class GraphicsLayerAction(val scaleState: State<Any?>, val alphaState: State<Any?>, val mode: Int) : Function1<Any, Unit> {
    override fun invoke(p1 : Any) {
        when (mode) {
            0 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                val scale = (scaleState.value as Number).toFloat()
                graphicsLayerScope.scaleX = scale
                graphicsLayerScope.scaleY = scale
                graphicsLayerScope.rotationX = (alphaState.value as Number).toFloat()
                graphicsLayerScope.cameraDistance = graphicsLayerScope.density * 16
                return
            }
            1 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                graphicsLayerScope.alpha = (scaleState.value as Number).toFloat()
                graphicsLayerScope.A((alphaState.value as Number).toFloat())
                return Unit
            }
            2 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                // Mode 2 leaves the layer untouched whenever MotionUtils.isEnabled() is false.
                if (MotionUtils.isEnabled()) {
                    val scale2 = (scaleState.value as Number).toFloat()
                    graphicsLayerScope.scaleX = scale2
                    graphicsLayerScope.scaleY = scale2
                    graphicsLayerScope.rotationY = (alphaState.value as Number).toFloat()
                    graphicsLayerScope.cameraDistance = graphicsLayerScope.density * 16
                    return Unit
                }
                return Unit
            }
            else -> {
                val drawScope = p1 as DrawScope
                val strokePx = drawScope.v(s0.b5_2.c)
                // Half of u0.y_2.c, minus half the stroke width. For example, 24 px and a 4 px
                // stroke give a radius of 22, which keeps a stroke centred on that radius within
                // 24 px.
                val radius = drawScope.v(u0.y_2.c / 2f) - (strokePx / 2f)
                v1.d_2.m0(drawScope, (scaleState.value as Color).value.toLong(), radius, 0L, Stroke(strokePx), 108)
                // The second draw happens only when the value compares above zero.
                if (j3.f_2.a((alphaState.value as Dp).value, 0f) > 0) {
                    v1.d_2.m0(drawScope, (scaleState.value as Color).value.toLong(), with(drawScope) { (alphaState.value as Dp).toPx() } - (strokePx / 2f), 0L, v1.g_2.a, 108)
                    return Unit
                }
                return Unit
            }
        }
    }
}
