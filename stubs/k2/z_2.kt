// Shim for the scrambled class k2.z_2 = androidx.compose.ui.layout.OnRemeasuredModifierKt: the
// members that built files call.
package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

object z_2 {
    /** `modifier.onSizeChanged(onSizeChanged)`: the size handed on boxed (ScreenContentLambda kind 0 keeps it in a state). */
    @JvmStatic
    fun m(modifier: Modifier?, onSizeChanged: (Any?) -> Any?): Modifier = (modifier ?: Modifier).onSizeChanged { onSizeChanged(it) }
}
