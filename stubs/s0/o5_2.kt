// Shim for the scrambled class s0.o5_2 = androidx.compose.material3.SegmentedButtonDefaults: only
// the members that built files use.
package s0

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import shim.runIn

object o5_2 {
    /** SegmentedButtonDefaults itself (the object compiled code reads before using it). */
    @JvmField
    val a: SegmentedButtonDefaults = SegmentedButtonDefaults

    /** SegmentedButtonDefaults.IconSize, the checkmark's size. */
    val c: Dp = SegmentedButtonDefaults.IconSize

    /**
     * SegmentedButtonDefaults.itemShape(index, count) in compiled form, run in the Composer handed
     * over. R8 dropped count, the same 2 at every call (the app's segmented rows have two segments),
     * and the default baseShape.
     */
    @JvmStatic
    fun c(index: Int, composer: Composer): Shape {
        return runIn(composer) { SegmentedButtonDefaults.itemShape(index, 2) }
    }

    /**
     * SegmentedButtonDefaults.Icon(active, activeContent) in compiled form (the receiver call of its
     * restart lambda, SectionRenderer's default branch), run in the Composer handed over.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(active: Boolean, activeContent: Function2<*, *, *>, composer: Composer, changed: Int) = runIn(composer) {
        SegmentedButtonDefaults.Icon(active, activeContent as @Composable () -> Unit)
    }
}
