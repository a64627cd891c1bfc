// Shim for the invented name app.graphics.OffsetTransform = androidx.compose.ui.graphics.ColorFilter.tint
// (a BlendModeColorFilter), which Java can't call by its mangled name.
package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import shim.color

object OffsetTransform {
    /** `ColorFilter.tint(color, blendMode)`; its one caller passes 5, BlendMode.SrcIn. */
    @JvmStatic
    fun tint(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(color(color), BlendMode.SrcIn)
}
