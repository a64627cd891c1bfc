// Shim for the scrambled class w.e1_2 = androidx.compose.foundation.layout.LayoutWeightElement, the
// modifier an inlined RowScope/ColumnScope.weight builds (internal in Kotlin, so Kotlin callers go
// through this class): the constructor the app calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** `weight(weight, fill)` of the enclosing Row or Column. */
class e1_2(weight: Float, fill: Boolean) : Modifier by LayoutWeightElement(weight, fill)
