package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shim.given
import shim.runIn
import shim.scoped

/**
 * Named colours of the design system that screens share. The getters keep plain JVM names, so Java
 * reads them as the packed colour value.
 */
object ColorTokens {
    /** The accent of card links, badges and counters. */
    @JvmStatic
    @get:JvmName("getAccent")
    val accent: Color = accentColor

    /** The gold of a card's premium badge. */
    @JvmStatic
    @get:JvmName("getPrimaryBadge")
    val primaryBadge: Color = outlineColor

    /** The gold of the premium and library badges. */
    @JvmStatic
    @get:JvmName("getSendButton")
    val SendButton: Color = outlineColor

    /** The cyan of secondary details, poll marks and search icons. */
    @JvmStatic
    @get:JvmName("getDefaultOffset")
    val DefaultOffset: Color = trackColor

    /**
     * The label colour of the small icon-and-name chips (CardContent3 kind 5). The app's value is
     * not recoverable, so the chip's text keeps the theme's text colour.
     */
    @JvmStatic
    @get:JvmName("getChipLabel")
    val chipLabel: Color = Color.Unspecified

    /** The accent of a support level's name and a tag's icon (ItemContent3 kinds 3 and 4). */
    @JvmStatic
    @get:JvmName("getHighlight")
    val Highlight: Color = accentColor

    /** The content colour of another user's profile button while its state is on (HomeSectionContent's else branch), packed. */
    @JvmStatic
    val activeContentColor: Long = accentColor.value.toLong()

    /** The gold container of another user's profile last button (HomeSectionContent's else branch), packed. */
    @JvmStatic
    val containerColor: Long = outlineColor.value.toLong()

    /** A glass panel of [cornerRadius] around compiled-form [content] (ItemContent3 kinds 5 and 12): [GlassSurface]. */
    @Composable
    fun GlassPanel(modifier: Modifier, cornerRadius: Dp = 26.dp, content: Any) = GlassSurface(modifier, cornerRadius, content = scoped<BoxScope>(content))

    /**
     * [GlassSurface] in compiled form (LiquidBackgroundContent2's rail): the corner radius as its
     * bare dp value, then the padding (mask bit 2 for the default) and the compiled-form content.
     */
    @Suppress("UNUSED_PARAMETER")
    fun GlassSurface(modifier: Modifier, cornerRadius: Number, padding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
        app.ui2.GlassSurface(modifier, cornerRadius.toFloat().dp, mask.given(2, padding, null) ?: PaddingValues(0.dp), scoped<BoxScope>(content))
    }

    /** A profile header's colours (GiftSheetLambda: the avatar's ring, the cover's placeholder) and a gift's price, packed. */
    @JvmField val Primary: Long = shim.packed(accentColor)
    @JvmField val Secondary: Long = shim.packed(highlightColor)
    @JvmField val Accent: Long = shim.packed(accentColor)

    /** [GlassSurface] in compiled form under GiftSheetLambda kind 0's name (the profile header's panel). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Panel(modifier: Modifier, cornerRadius: Int, padding: androidx.compose.foundation.layout.PaddingValues?, content: Any,
              composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = GlassSurface(modifier, cornerRadius, padding, content, composer, changed, mask)

    /** LiquidPressable in compiled form (GiftSheetLambda kind 2: a found user's row); mask bit 3 leaves it disabled-by-default as LiquidPressable is. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ListItem(onClick: () -> Any?, modifier: Modifier, cornerRadius: Int, enabled: Boolean, content: Any,
                 composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = shim.runIn(composer) {
        LiquidPressable({ onClick() }, modifier, cornerRadius.dp, enabled, scoped<BoxScope>(content))
    }
}
