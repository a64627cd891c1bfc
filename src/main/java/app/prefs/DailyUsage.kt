package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Days of use kept in DataStore Preferences: each Set-valued preference holds day strings, and
 * countKey holds how many of those sets hold today. The prune of a new day is
 * app/ui2/ResultMapper.kt mode 27 (built by its DailyUsage constructor).
 */
class DailyUsage {
    companion object {
        /** How many day sets hold today. */
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("count")

        /** The local calendar day of millis, as yyyy-MM-dd. */
        @JvmStatic
        fun formatDay(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
    }
}
