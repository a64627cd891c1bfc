// Shim for the scrambled class z1.e_2 = androidx.compose.ui.graphics.vector.ImageVector.Builder,
// whose constructor (Dp sizes) and addPath (mangled) Java can't call: the builder of an icon's
// vector as the app's inlined icon getters make it, with only the members they call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import shim.color
import shim.given

/**
 * `ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror)` in compiled form: the sizes as bare floats, the colour
 * packed, the blend mode as its int, and the `$default` mask (bit 5 tintColor, bit 6 tintBlendMode,
 * bit 7 autoMirror).
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        tintColor = mask.given(5, color(tintColor), Color.Unspecified),
        tintBlendMode = mask.given(6, BlendMode(tintBlendMode), BlendMode.SrcIn),
        autoMirror = mask.given(7, autoMirror, false),
    )

    /** `build()`. */
    fun b(): ImageVector = builder.build()

    companion object {
        /**
         * `builder.addPath(pathData, pathFillType, fill = fill)` with the other path attributes at
         * their defaults; the fill type as its int (PathFillType.NonZero 0, EvenOdd 1).
         */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, pathFillType: Int, fill: t1.o0_2?): e_2 {
            val fillType = if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
            builder.builder.addPath(pathData, fillType, fill = fill?.brush)
            return builder
        }
    }
}
