// Shim for the scrambled class p0.g_2, taken by its use (PressableContentLambda kind 1, foundation's
// text selection handle modifier that R8 inlined: the handle colour, iconVisible and isLeft in,
// handed to drawWithCache): draws the handle over the content while iconVisible() gives true, a
// drop of the handle colour, its square corner on the right for a left handle.
package p0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class g_2(private val color: Color, private val iconVisible: () -> Any?, private val isLeft: Boolean) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent {
        drawContent()
        if (iconVisible() == true) {
            val radius = size.minDimension / 2
            drawCircle(color, radius, Offset(radius, radius))
            drawRect(color, Offset(if (isLeft) radius else 0f, 0f), Size(radius, radius))
        }
    }
}
