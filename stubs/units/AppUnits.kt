// Shim for the invented name units.AppUnits, an R8 merge of an sp helper and a material icon getter:
// only the members that built files call.
package units

import androidx.compose.ui.graphics.vector.ImageVector
import shim.placeholderIcon

object AppUnits {
    /** `n.sp` in the packed form compiled code passes on (as pb.w_2.y). */
    @JvmStatic
    fun sp(n: Int): Long = pb.w_2.y(n)

    /** The icon of the question whether to unblock a user; no call site names it: a plain placeholder. */
    @JvmStatic
    fun blockedIcon(): ImageVector = placeholderIcon("AppUnits.blockedIcon")
}
