// Shim for the invented name app.selection.IconTint = androidx.compose.foundation.text.selection.
// TextSelectionColors, whose handleColor Java can't read by its mangled name.
package app.selection

import androidx.compose.foundation.text.selection.TextSelectionColors

object IconTint {
    /** `colors.handleColor`, as the packed long compiled code passes. */
    @JvmStatic
    fun color(colors: TextSelectionColors): Long = colors.handleColor.value.toLong()
}
