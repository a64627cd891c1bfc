package app.ui2

/**
 * The app's theme colours as compiled code reads them (a packed Color value): only the members that
 * built files read.
 */
object ThemeColors {
    /** The bar of the games' loading rows (EditorContentLambda kinds 3 and 5): the arcade's accent (Palette.emblemColor). */
    @JvmField
    val dividerColor: Long = Palette.emblemColor.value.toLong()

    /** A TV player's message under its title (SeasonPlayerScreen): the app's accent (AppColors.accent). */
    @JvmField
    val accent: Long = AppColors.accent
}
