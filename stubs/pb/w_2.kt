// Shim for the scrambled class pb.w_2, where R8 merged androidx.compose.ui.unit.TextUnitKt (and
// material icon getters): only the members that built files call.
package pb

import androidx.compose.ui.unit.sp
import shim.packed

object w_2 {
    /** `n.sp`, in the packed form compiled code passes on. */
    @JvmStatic
    fun y(n: Int): Long = packed(n.sp)
}
