// Shim for the scrambled class k2.w1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope: the
// Density conversions and Measurable.measure that the app's Java calls under R8's letters, whose
// real JVM names are mangled (roundToPx-0680j_4, toDp-u2uoSUM, measure-BRTryo0) and so can't be
// called from Java; each takes its receiver first. Only the members that built files call.
package k2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object w1_2 {
    /** `scope.roundToPx(dp.dp)` (`Q`). */
    @JvmStatic
    fun Q(scope: Density, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    /** `scope.toDp(px)` (`z0`), as the Dp's float. */
    @JvmStatic
    fun z0(scope: Density, px: Int): Float = with(scope) { px.toDp().value }

    /** `measurable.measure(constraints)` (`e`), the constraints packed. */
    @JvmStatic
    fun e(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
