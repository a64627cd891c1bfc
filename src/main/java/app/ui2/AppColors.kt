package app.ui2

import shim.packed

/**
 * The app's colours as compiled code reads them (a packed Color value): only the members that built
 * files read.
 */
object AppColors {
    /** The accent of a card's secondary title (EpisodeCard: the episode), packed. */
    @JvmField
    val titleColor: Long = packed(accentColor)

    /** The tint of DraftMenuAction kind 13's book icon: the cyan of secondary details and icons (ColorTokens.DefaultOffset). */
    @JvmField
    val iconTint: Long = ColorTokens.DefaultOffset.value.toLong()

    /** The accent of a reply row's icon (GiftContentLambda case 0), packed. */
    @JvmField
    val accent: Long = packed(accentColor)

    /** The blue of the dock's highlight (highlightColor; TextComposable mode 1's number), packed. */
    @JvmField
    val highlight: Long = packed(highlightColor)
}
