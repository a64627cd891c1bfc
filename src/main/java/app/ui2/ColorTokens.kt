package app.ui2

import androidx.compose.ui.graphics.Color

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

}
