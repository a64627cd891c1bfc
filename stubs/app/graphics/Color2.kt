// Shim for the invented name app.graphics.Color2, a packed colour that compiled code passes: only
// the member that built files read.
package app.graphics

import app.ui2.ColorTokens

object Color2 {
    /** The cyan of secondary details (ColorTokens.DefaultOffset; TextComposable mode 3's number), packed. */
    @JvmField
    val secondaryColor: Long = ColorTokens.DefaultOffset.value.toLong()
}
