package app.ui2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * One class serves four lambdas chosen by mode. Modes 0 to 2 require p1 to be a GraphicsLayerScope, and any
 * other mode requires a DrawScope (a radio button's ring and dot). In the last mode the two states must hold a Color and a Dp rather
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
                // R8's A: by its use beside alpha, the slide of a fade-in (translationY).
                graphicsLayerScope.translationY = (alphaState.value as Number).toFloat()
                return Unit
            }
            2 -> {
                val graphicsLayerScope = p1 as GraphicsLayerScope
                // Mode 2 leaves the layer untouched whenever MotionUtils.areAnimationsEnabled() is false.
                if (MotionUtils.areAnimationsEnabled()) {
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
                val strokePx = with(drawScope) { s0.b5_2.c.toPx() }
                // Half of u0.y_2.c, minus half the stroke width. For example, 24 px and a 4 px
                // stroke give a radius of 22, which keeps a stroke centred on that radius within
                // 24 px.
                val radius = with(drawScope) { (u0.y_2.c / 2f).toPx() } - (strokePx / 2f)
                drawScope.drawCircle(scaleState.value as Color, radius, style = Stroke(strokePx))
                // The second draw happens only when the value compares above zero.
                if (alphaState.value as Dp > 0.dp) {
                    drawScope.drawCircle(scaleState.value as Color, with(drawScope) { (alphaState.value as Dp).toPx() } - (strokePx / 2f), style = Fill)
                    return Unit
                }
                return Unit
            }
        }
    }
}
