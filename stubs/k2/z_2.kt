// Shim for the scrambled class k2.z_2 = androidx.compose.ui.layout.OnGloballyPositionedModifierKt, by
// its use in app/feed/ui/ScreenLambda.java kind 0 (a modifier and a callback handed the layout):
// onGloballyPositioned (m).
package k2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

object z_2 {
    @JvmStatic
    fun m(modifier: Modifier, onPositioned: (Any?) -> Any?): Modifier = modifier.onGloballyPositioned { onPositioned(it) }
}
