// Stand-in for the R8-merged lambda class p0.g0_2 of Compose foundation, here its kind 0 (the only
// one the built files make): the `{ animatedCenter }` lambda of animatedSelectionMagnifier in
// SelectionMagnifier.kt that e0/d2_2.kt kind 8 hands to the platform magnifier; each call reads the
// animated magnifier position anew.
package p0

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class g0_2(private val position: State<Offset>, @JvmField val kind: Int) : () -> Offset {
    override fun invoke(): Offset = position.value
}
