// Shim for the scrambled class t1.p0_2 = androidx.compose.ui.graphics.TransformOrigin (a value
// class, boxed here as compiled code holds it), with the setter of GraphicsLayerScope's
// transformOrigin that Java can't call by its mangled name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class p0_2(@JvmField val a: Long) {
    companion object {
        /** `layer.transformOrigin = TransformOrigin(packed)`. */
        @JvmStatic
        fun w(layer: GraphicsLayerScope, packed: Long) {
            layer.transformOrigin = TransformOrigin(packed)
        }
    }
}
