// Shim for the scrambled class s0.n7_2 = androidx.compose.material3.TextFieldDefaults: only the
// members that built files call. The app builds a TextField's colours from the theme's default
// ones (`defaultTextFieldColors`, internal to material3) and then copies them with its own.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import shim.color

object n7_2 {
    /** The theme's default TextField colours for [scheme] and [selection], to be copied by `a`. */
    @JvmStatic
    fun c(scheme: h1_2, selection: TextSelectionColors): Colors =
        Colors(with(TextFieldDefaults) { scheme.colorScheme.defaultTextFieldColors(selection) })

    class Colors(private val base: TextFieldColors) {
        /**
         * `TextFieldColors.copy` with its 43 slots in order (the 11th the selection colours, the
         * others packed colours; Unspecified keeps the base colour).
         */
        fun a(c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, selection: Any?, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long): TextFieldColors =
            base.copy(color(c1), color(c2), color(c3), color(c4), color(c5), color(c6), color(c7), color(c8), color(c9), color(c10), selection as TextSelectionColors?, color(c12), color(c13), color(c14), color(c15), color(c16), color(c17), color(c18), color(c19), color(c20), color(c21), color(c22), color(c23), color(c24), color(c25), color(c26), color(c27), color(c28), color(c29), color(c30), color(c31), color(c32), color(c33), color(c34), color(c35), color(c36), color(c37), color(c38), color(c39), color(c40), color(c41), color(c42), color(c43))
    }
}
