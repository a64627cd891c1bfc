// Shim for the scrambled class j3.j_2 = androidx.compose.ui.unit.IntOffset, which the app builds
// from its packed value (x in the upper 32 bits, y in the lower), as R8 left the boxing call.
package j3

import androidx.compose.ui.unit.IntOffset

/** The IntOffset whose packed value is [packed]. */
fun j_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
