// Shim for the scrambled class w.x1_2 = androidx.compose.foundation.layout.RowScopeInstance
// (internal in Kotlin): the member the app calls on its instance.
package w

import androidx.compose.ui.Modifier

object x1_2 {
    /** RowScopeInstance itself. */
    @JvmField
    val a_2 = Scope

    object Scope {
        /** `modifier.weight(1f)` in the Row. */
        fun a(modifier: Modifier): Modifier = modifier.then(e1_2(1f, true))
    }
}
