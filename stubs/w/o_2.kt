// Shim for the scrambled class w.o_2 = androidx.compose.foundation.layout.BoxKt, for compiled-form
// app code that calls Box with its Composer by hand, and for the app's copy of Box's placement
// (FocusAndLayoutLambda kind 2): only the members that built files call.
package w

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import shim.runIn

object o_2 {
    /** `Box(modifier)`, the empty box, in composer. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = runIn(composer) { Box(modifier) }

    private val placeInBox by lazy {
        Class.forName("androidx.compose.foundation.layout.BoxKt").getMethod(
            "access\$placeInBox", Placeable.PlacementScope::class.java, Placeable::class.java, Measurable::class.java,
            LayoutDirection::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Alignment::class.java,
        )
    }

    /**
     * BoxKt's placeInBox (private there, so called through its synthetic accessor): [placeable]
     * placed in the [width] x [height] box by its own `align` or else [alignment].
     */
    @JvmStatic
    fun b(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, direction: LayoutDirection, width: Int, height: Int, alignment: Alignment) {
        placeInBox.invoke(null, scope, placeable, measurable, direction, width, height, alignment)
    }
}
