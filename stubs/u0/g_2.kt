// Shim for the scrambled class u0.g_2 = androidx.compose.material3.tokens.ColorDarkTokens (internal
// to material3): the dark-theme colour tokens, packed, that the app's dark scheme takes for the
// roles it does not set. R8 kept only the tokens the app reads and named them in alphabetical order
// (a Error, b ErrorContainer, …, K TertiaryFixedDim); each is read here from darkColorScheme(),
// whose defaults are these tokens.
package u0

import androidx.compose.material3.darkColorScheme
import shim.packed

object g_2 {
    private val dark = darkColorScheme()

    /** ColorDarkTokens.Error. */
    @JvmField val a: Long = packed(dark.error)
    /** ColorDarkTokens.ErrorContainer. */
    @JvmField val b: Long = packed(dark.errorContainer)
    /** ColorDarkTokens.InverseOnSurface. */
    @JvmField val c: Long = packed(dark.inverseOnSurface)
    /** ColorDarkTokens.InversePrimary. */
    @JvmField val d: Long = packed(dark.inversePrimary)
    /** ColorDarkTokens.InverseSurface. */
    @JvmField val e: Long = packed(dark.inverseSurface)
    /** ColorDarkTokens.OnError. */
    @JvmField val f: Long = packed(dark.onError)
    /** ColorDarkTokens.OnErrorContainer. */
    @JvmField val g: Long = packed(dark.onErrorContainer)
    /** ColorDarkTokens.OnPrimaryContainer. */
    @JvmField val h: Long = packed(dark.onPrimaryContainer)
    /** ColorDarkTokens.OnPrimaryFixed. */
    @JvmField val i: Long = packed(dark.onPrimaryFixed)
    /** ColorDarkTokens.OnPrimaryFixedVariant. */
    @JvmField val j: Long = packed(dark.onPrimaryFixedVariant)
    /** ColorDarkTokens.OnSecondary. */
    @JvmField val k: Long = packed(dark.onSecondary)
    /** ColorDarkTokens.OnSecondaryContainer. */
    @JvmField val l: Long = packed(dark.onSecondaryContainer)
    /** ColorDarkTokens.OnSecondaryFixed. */
    @JvmField val m: Long = packed(dark.onSecondaryFixed)
    /** ColorDarkTokens.OnSecondaryFixedVariant. */
    @JvmField val n: Long = packed(dark.onSecondaryFixedVariant)
    /** ColorDarkTokens.OnSurfaceVariant. */
    @JvmField val o: Long = packed(dark.onSurfaceVariant)
    /** ColorDarkTokens.OnTertiary. */
    @JvmField val p: Long = packed(dark.onTertiary)
    /** ColorDarkTokens.OnTertiaryContainer. */
    @JvmField val q: Long = packed(dark.onTertiaryContainer)
    /** ColorDarkTokens.OnTertiaryFixed. */
    @JvmField val r: Long = packed(dark.onTertiaryFixed)
    /** ColorDarkTokens.OnTertiaryFixedVariant. */
    @JvmField val s: Long = packed(dark.onTertiaryFixedVariant)
    /** ColorDarkTokens.OutlineVariant. */
    @JvmField val t: Long = packed(dark.outlineVariant)
    /** ColorDarkTokens.PrimaryContainer. */
    @JvmField val u: Long = packed(dark.primaryContainer)
    /** ColorDarkTokens.PrimaryFixed. */
    @JvmField val v: Long = packed(dark.primaryFixed)
    /** ColorDarkTokens.PrimaryFixedDim. */
    @JvmField val w: Long = packed(dark.primaryFixedDim)
    /** ColorDarkTokens.Scrim. */
    @JvmField val x: Long = packed(dark.scrim)
    /** ColorDarkTokens.SecondaryContainer. */
    @JvmField val y: Long = packed(dark.secondaryContainer)
    /** ColorDarkTokens.SecondaryFixed. */
    @JvmField val z: Long = packed(dark.secondaryFixed)
    /** ColorDarkTokens.SecondaryFixedDim. */
    @JvmField val A: Long = packed(dark.secondaryFixedDim)
    /** ColorDarkTokens.SurfaceBright. */
    @JvmField val B: Long = packed(dark.surfaceBright)
    /** ColorDarkTokens.SurfaceContainer. */
    @JvmField val C: Long = packed(dark.surfaceContainer)
    /** ColorDarkTokens.SurfaceContainerHigh. */
    @JvmField val D: Long = packed(dark.surfaceContainerHigh)
    /** ColorDarkTokens.SurfaceContainerHighest. */
    @JvmField val E: Long = packed(dark.surfaceContainerHighest)
    /** ColorDarkTokens.SurfaceContainerLow. */
    @JvmField val F: Long = packed(dark.surfaceContainerLow)
    /** ColorDarkTokens.SurfaceContainerLowest. */
    @JvmField val G: Long = packed(dark.surfaceContainerLowest)
    /** ColorDarkTokens.SurfaceDim. */
    @JvmField val H: Long = packed(dark.surfaceDim)
    /** ColorDarkTokens.TertiaryContainer. */
    @JvmField val I: Long = packed(dark.tertiaryContainer)
    /** ColorDarkTokens.TertiaryFixed. */
    @JvmField val J: Long = packed(dark.tertiaryFixed)
    /** ColorDarkTokens.TertiaryFixedDim. */
    @JvmField val K: Long = packed(dark.tertiaryFixedDim)
}
