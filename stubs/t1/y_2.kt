// Shim for the scrambled class t1.y_2, where R8 merged top-level graphics functions
// (androidx.compose.ui.graphics.ColorKt, TransformOriginKt, …): only the members that built files call, with colours
// as the packed long compiled code passes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import shim.given
import shim.packed

object y_2 {
    /** `Color(argb)`, packed. */
    @JvmStatic
    fun d(argb: Long): Long = packed(Color(argb))

    /** `TransformOrigin(pivotFractionX, pivotFractionY)`, packed (a dropdown menu's, SaveFolderActions). */
    @JvmStatic
    fun h(pivotX: Float, pivotY: Float): Long = TransformOrigin(pivotX, pivotY).packedValue

    /** `Color(argb)` of an Android colour int, packed. */
    @JvmStatic
    fun c(argb: Int): Long = packed(Color(argb))

    /**
     * `Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape)` with its
     * `$default` mask (bits 0 to 4 the floats, 5 the shape; the later layer properties stay default).
     */
    @JvmStatic
    fun r(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = mask.given(0, scaleX, 1f), scaleY = mask.given(1, scaleY, 1f), alpha = mask.given(2, alpha, 1f),
            translationX = mask.given(3, translationX, 0f), translationY = mask.given(4, translationY, 0f),
            shape = mask.given(5, shape, null) ?: RectangleShape,
        )
}
