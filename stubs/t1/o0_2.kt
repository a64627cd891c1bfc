// Shim for the scrambled class t1.o0_2 = androidx.compose.ui.graphics.SolidColor, whose constructor
// (a Color) Java can't call by its mangled name: the brush of one colour, made from the packed
// colour compiled code passes, as the icon builder shim z1.e_2 takes it.
package t1

import androidx.compose.ui.graphics.SolidColor
import shim.color

class o0_2(value: Long) {
    /** `SolidColor(Color(value))`. */
    val brush: SolidColor = SolidColor(color(value))
}
