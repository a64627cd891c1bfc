// Shim for the scrambled class w.u_2 = androidx.compose.foundation.layout.ColumnKt: only the members
// that built files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import shim.runIn

object u_2 {
    /**
     * columnMeasurePolicy(verticalArrangement, horizontalAlignment) in compiled form (the policy an
     * inlined Column uses), run in the Composer handed over.
     */
    @JvmStatic
    fun a(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
        composer: Composer, changed: Int,
    ): MeasurePolicy {
        return runIn(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
    }
}
