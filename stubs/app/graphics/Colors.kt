// Shim for the invented name app.graphics.Colors = androidx.compose.ui.graphics.Color.Companion,
// whose getters Java can't call by their mangled names: only the members that built files read,
// as the packed long compiled code passes.
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val Black: Long = Color.Black.value.toLong()
}
