package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import shim.given
import shim.packed
import shim.runIn
import shim.scoped

/**
 * The glass design pieces of DockComposablesKt, in the form compiled code calls them: the Composer
 * handed over by hand, the `$default` mask last, colours packed.
 */
object GlassComponents {
    /** [accentColor] as the packed colour value compiled code passes. */
    @JvmField
    val accentColor: Long = packed(app.ui2.accentColor)

    /** The tint of an icon on a glass panel ([highlightColor]), packed. */
    @JvmField
    val contentColor: Long = packed(highlightColor)

    /** [IconButton]: a round glass button with [icon], [label] as its description. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GlassIconButton(icon: ImageVector, label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        runIn(composer) { IconButton(icon, label, onClick) }

    /**
     * [GlassSurface]: a rounded glass panel around [content]. Mask bit 1 leaves the corner radius
     * at its default, bit 2 the inner padding.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GlassPanel(
        modifier: Modifier, cornerRadius: Float, padding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        GlassSurface(
            modifier,
            mask.given(1, cornerRadius.dp, 26.dp),
            mask.given(2, padding, null) ?: PaddingValues(0.dp),
            scoped<BoxScope>(content),
        )
    }

    /** [SectionHeader]: an overline above a title. Mask bit 2 leaves out the modifier. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SectionHeader(overline: String, title: String, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        runIn(composer) {
            app.ui2.SectionHeader(overline, title, mask.given(2, modifier, null) ?: Modifier)
        }
}
