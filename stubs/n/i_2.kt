// Shim for the scrambled class n.i_2 = androidx.compose.animation.AnimatedContentKt, whose
// composables compiled app code calls with its Composer: only the members that built files call.
package n

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animation.AnimatedContents

object i_2 {
    /** AnimatedContent(targetState, …, label, …, content) in compiled form (the mask as AnimatedContents reads it). */
    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String,
        contentKey: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = AnimatedContents.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, mask)
}
