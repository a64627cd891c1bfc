package app.ui2

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The full-screen image's gestures (ComposeScreenLambda variant 1): a pinch scales it into [scale]
 * (1 to 5 times), a drag moves it by [offsetX] and [offsetY] (back to the centre at scale 1).
 */
class ZoomGestureHandler(
    private val scale: MutableFloatState, private val offsetX: MutableFloatState, private val offsetY: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, _ ->
            scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 5f)
            val moved = scale.floatValue > 1f
            offsetX.floatValue = if (moved) offsetX.floatValue + pan.x else 0f
            offsetY.floatValue = if (moved) offsetY.floatValue + pan.y else 0f
        }
    }
}
