// Shim for the scrambled class j3.b_2 = androidx.compose.ui.unit.ConstraintsKt, whose functions
// take and give the value class Constraints as its packed Long (mangled names Java can't call): only
// the members that the app calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.offset

object b_2 {
    /** `Constraints.offset(horizontal, vertical)` (offset-NN6Ew-U), R8 putting the constraints last. */
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value

    /** `Constraints.constrain(IntSize)` (constrain-4WqzIAM): the packed size kept within the constraints. */
    @JvmStatic
    fun d(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue
}
