// Shim for the scrambled class s0.i1_2 = androidx.compose.material3.ColorSchemeKt: only the members
// that built files use. The colour scheme is handed around as its mirror s0.h1_2 (see there).
package s0

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import shim.color
import shim.given

object i1_2 {
    /**
     * LocalColorScheme, holding the mirror: s0.z2_2.b provides the theme's scheme; outside a theme
     * it is material3's default, the light scheme.
     */
    @JvmField
    val a: ProvidableCompositionLocal<h1_2> = staticCompositionLocalOf { h1_2.of(lightColorScheme()) }

    /**
     * lightColorScheme in compiled form, as a mirror. R8 dropped the roles the app never sets; mask
     * bit i still stands for the i-th parameter of lightColorScheme (0 primary, 1 onPrimary,
     * 5 secondary, 9 tertiary, 13 background, 14 onBackground, 15 surface, 16 onSurface,
     * 17 surfaceVariant, 26 outline). Colours come packed.
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, secondary: Long, tertiary: Long, background: Long,
        onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, outline: Long,
        mask: Int,
    ): h1_2 {
        val default = lightColorScheme()
        return h1_2.of(
            lightColorScheme(
                primary = mask.given(0, color(primary), default.primary),
                onPrimary = mask.given(1, color(onPrimary), default.onPrimary),
                secondary = mask.given(5, color(secondary), default.secondary),
                tertiary = mask.given(9, color(tertiary), default.tertiary),
                background = mask.given(13, color(background), default.background),
                onBackground = mask.given(14, color(onBackground), default.onBackground),
                surface = mask.given(15, color(surface), default.surface),
                onSurface = mask.given(16, color(onSurface), default.onSurface),
                surfaceVariant = mask.given(17, color(surfaceVariant), default.surfaceVariant),
                outline = mask.given(26, color(outline), default.outline),
            )
        )
    }
}
