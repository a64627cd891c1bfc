// Shim for the invented name app.drawing.SearchRes: foundation text-handle helpers that are internal
// in Compose (CacheDrawScope.createHandleImage, HandlePopup) and the CacheDrawScope size, which
// Java can't read by its mangled name. Only the members that built files call.
package app.drawing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.selection.MenuAnchor
import kotlin.math.ceil

object SearchRes {
    /** `scope.size`, packed (width bits high, height bits low). */
    @JvmStatic
    fun size(scope: CacheDrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    /** createHandleImage: a radius-sized circle joined to a square at its top left, as an alpha mask. */
    @JvmStatic
    fun boundsFor(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val edge = ceil(radius).toInt() * 2
        val image = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        CanvasDrawScope().draw(scope, scope.layoutDirection, Canvas(image), Size(edge.toFloat(), edge.toFloat())) {
            drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
            drawCircle(color = Color.Black, radius = radius, center = Offset(radius, radius))
            drawRect(color = Color.Black, topLeft = Offset.Zero, size = Size(radius, radius))
        }
        return image
    }

    /** HandlePopup: content in a popup whose alignment point sits at the anchor's position. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun popup(anchor: MenuAnchor, alignment: Alignment, content: Any, composer: Composer, changed: Int) =
        shim.runIn(composer) {
            val provider = remember(anchor, alignment) { HandlePositionProvider(alignment, anchor) }
            Popup(popupPositionProvider = provider, properties = PopupProperties(clippingEnabled = false), content = content as @Composable () -> Unit)
        }

    private class HandlePositionProvider(val alignment: Alignment, val anchor: MenuAnchor) : PopupPositionProvider {
        private var last = IntOffset.Zero

        override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
            val raw = anchor.provide()
            val position = Offset(Float.fromBits((raw ushr 32).toInt()), Float.fromBits(raw.toInt()))
            if (position.isSpecified) last = position.round()
            return anchorBounds.topLeft + last + alignment.align(popupContentSize, IntSize.Zero, layoutDirection)
        }
    }
}
