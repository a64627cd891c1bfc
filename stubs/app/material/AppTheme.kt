// Shim for the invented names app.material.AppTheme and app.material.ColorScheme, which compiled
// code reads as `((ColorScheme) composer.consume(AppTheme.LocalColorScheme)).textColor`: the
// material3 colour scheme local (internal in this material3) and a field of the scheme. Only the
// members that built files read; the values come from the current MaterialTheme.
package app.material

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object AppTheme {
    /** The current MaterialTheme's colour scheme, as the fields compiled code reads. */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = compositionLocalWithComputedDefaultOf {
        val scheme = MaterialTheme.LocalMaterialTheme.currentValue.colorScheme
        ColorScheme(scheme.error.value.toLong(), scheme.primary.value.toLong())
    }
}

/** The fields of a colour scheme that compiled code reads, as packed colours. */
class ColorScheme(
    /** The scheme's error colour (destructive labels and icons). */
    @JvmField val textColor: Long,
    /** The scheme's primary colour (TextComposable mode 2's «Год»). */
    @JvmField val primary: Long,
)
