// Shim for the scrambled class w.u1_2 = androidx.compose.foundation.layout.RowKt: only the members
// that built files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import shim.runIn

object u1_2 {
    /**
     * rowMeasurePolicy(horizontalArrangement, verticalAlignment) in compiled form (the policy an
     * inlined Row uses), run in the Composer handed over.
     */
    @JvmStatic
    fun a(
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
        composer: Composer, changed: Int,
    ): MeasurePolicy {
        return runIn(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
    }
}
