package app.ui2

import shim.packed

/**
 * The accent colours of an image placeholder (ScreenContentLambda kind 15), packed as compiled code
 * reads them: the accent, and the gradient behind a loading or missing image (a post avatar's ring).
 */
object AccentColors {
    @JvmField
    val accent: Long = packed(accentColor)

    @JvmField
    val gradientStart: Long = packed(AvatarGradientStart)

    @JvmField
    val gradientEnd: Long = packed(AvatarGradientEnd)
}
