// Shim for the invented name app.util.AppUnits = androidx.compose.ui.unit.TextUnitKt, whose `sp`
// Java can't call by its mangled name: only the member that built files call, as the packed long
// compiled code passes.
package app.util

import androidx.compose.ui.unit.sp
import shim.packed

object AppUnits {
    /** `value.sp`, packed. */
    @JvmStatic
    fun toSp(value: Int): Long = packed(value.sp)
}
