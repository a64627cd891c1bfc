package app.ui2

import shim.packed

/** Colours that compiled-form screens pass packed (EpisodeCard's episode line). */
object AppColors {
    /** The accent of a card's secondary title (EpisodeCard: the episode), packed. */
    @JvmField
    val titleColor: Long = packed(accentColor)

    /** The accent of a reply row's icon (GiftContentLambda case 0), packed. */
    @JvmField
    val accent: Long = packed(accentColor)
}
