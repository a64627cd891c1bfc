// Shim for the scrambled class r1.u_2 (androidx.compose.ui.focus.FocusRequester): its static
// requestFocus-3ESFkO8$default, whose JVM name Java can't call, for the Java callers.
package r1

import androidx.compose.ui.focus.FocusRequester

object u_2 {
    /** requester.requestFocus() with the default focus direction. */
    @JvmStatic
    fun a(requester: FocusRequester) {
        requester.requestFocus()
    }
}
