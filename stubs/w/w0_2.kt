// Shim for the scrambled class w.w0_2 = foundation-layout's InsetsPaddingValues (internal): window
// insets as padding in a density, `insets.asPaddingValues(density)`, with the two sides that
// app/ui2/ScaffoldLayout.java reads as the Dps' floats.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density

class w0_2(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    /** The bottom padding. */
    fun a(): Float = calculateBottomPadding().value

    /** The top padding. */
    fun c(): Float = calculateTopPadding().value
}
