// Shim for the scrambled class w.p1_2 = androidx.compose.foundation.layout.PaddingValuesImpl
// (internal in Kotlin; the public PaddingValues factory takes Dps, mangled for Java): the
// constructor the app calls.
package w

import androidx.compose.foundation.layout.PaddingValues
import shim.dp

/** `PaddingValues(start.dp, top.dp, end.dp, bottom.dp)`. */
class p1_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(dp(start), dp(top), dp(end), dp(bottom))
