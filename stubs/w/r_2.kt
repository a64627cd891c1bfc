// Shim for the scrambled class w.r_2 = androidx.compose.foundation.layout.BoxScopeInstance
// (internal in Kotlin, so Kotlin callers go through this class): the member the app calls on its
// instance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object r_2 {
    /** BoxScopeInstance itself. */
    @JvmField
    val a = Scope

    object Scope {
        /** `modifier.align(alignment)` in the Box. */
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
