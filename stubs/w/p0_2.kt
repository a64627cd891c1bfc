// Shim for the scrambled class w.p0_2 = androidx.compose.foundation.layout.HorizontalAlignElement,
// the modifier an inlined ColumnScope.align builds (internal in Kotlin, so Kotlin callers go
// through this class): the constructor the app calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `align(alignment)` in the enclosing Column. */
class p0_2(alignment: Alignment.Horizontal) : Modifier by HorizontalAlignElement(alignment)
