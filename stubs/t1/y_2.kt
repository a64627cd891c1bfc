// Shim for the scrambled class t1.y_2, where R8 merged top-level graphics functions
// (androidx.compose.ui.graphics.ColorKt, …): only the members that built files call, with colours
// as the packed long compiled code passes.
package t1

import androidx.compose.ui.graphics.Color
import shim.packed

object y_2 {
    /** `Color(argb)`, packed. */
    @JvmStatic
    fun d(argb: Long): Long = packed(Color(argb))
}
