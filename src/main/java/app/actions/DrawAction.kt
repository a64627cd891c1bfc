package app.actions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Selector-int draw lambda. Only kind 1 is built here (by ScrollHandler kind 0): the cursor handle,
 * drawn after the content as the handle image turned 45 degrees about its top left corner, which
 * sits radius to the right of the left edge.
 */
class DrawAction(val radius: Float, val image: ImageBitmap, val filter: ColorFilter, val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(degrees = 45f, pivot = Offset.Zero)
        }) {
            drawImage(image = image, colorFilter = filter)
        }
    }
}
