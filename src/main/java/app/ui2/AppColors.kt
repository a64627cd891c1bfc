package app.ui2

/**
 * The app's colours as compiled code reads them (a packed Color value): only the members that built
 * files read.
 */
object AppColors {
    /** The tint of DraftMenuAction kind 13's book icon: the cyan of secondary details and icons (ColorTokens.DefaultOffset). */
    @JvmField
    val iconTint: Long = ColorTokens.DefaultOffset.value.toLong()
}
