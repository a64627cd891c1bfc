/*
 * Builds a shared shim only when the build fingerprint, lowercased with the root locale, equals
 * "robolectric"; otherwise the field stays null.
 */
package app.actions

import android.os.Build
import java.util.Locale

abstract class RobolectricEnvironment {
    companion object {
        val robolectricShim: RobolectricShim?

        init {
            val buildfingerprint = Build.FINGERPRINT
            val lower = if (buildfingerprint != null) buildfingerprint.lowercase(
                Locale.ROOT
            ) else null
            robolectricShim = if (lower == "robolectric") RobolectricShim() else null
        }
    }
}
