// Stand-in for the scrambled class w.p_2 = androidx.compose.foundation.layout.BoxMeasurePolicy
// (package-private in Compose, so no code outside can name it), for the app's copy of Box's
// placement (FocusAndLayoutLambda kind 2): the alignment that placement reads.
package w

import androidx.compose.ui.Alignment

/** A Box's measure policy: its children's [a_2] alignment. */
class p_2(@JvmField val a_2: Alignment)
