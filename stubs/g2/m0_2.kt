// Shim for the scrambled class g2.m0_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt, by its use
// in app/ui2/ComposeScreenLambda.java variant 1 (a modifier, a key and a PointerInputEventHandler): pointerInput (a).
package g2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object m0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
