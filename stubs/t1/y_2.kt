// Shim for the scrambled class t1.y_2, where R8 merged top-level graphics functions
// (androidx.compose.ui.graphics.ColorKt, TransformOriginKt, …): only the members that built files call, with colours
// as the packed long compiled code passes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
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
}
