package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import shim.given
import shim.runIn
import shim.scoped

/**
 * Pressable glass surfaces, called in compiled form (the Composer handed over by hand). Only the
 * members that built files use.
 */
object Pressables {
    /**
     * A glass surface rounded by cornerRadius dp that runs onClick when tapped. Mask bit 3 leaves
     * out disabled, which then is false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun pressable(
        onClick: () -> Any?, modifier: Modifier?, cornerRadius: Int, disabled: Boolean, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val off = mask.given(3, disabled, false)
        GlassSurface(
            (mask.given(1, modifier, null) ?: Modifier).clip(RoundedCornerShape(cornerRadius.dp))
                .clickable(enabled = !off) { onClick() },
            cornerRadius.dp,
            content = scoped<BoxScope>(content),
        )
    }
}
