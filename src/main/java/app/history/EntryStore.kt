package app.history

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Names kept in DataStore Preferences, grouped in string sets (one Set-valued preference per
 * group), with a running count of the stored names and the name stored last. The edit itself is
 * app/ui/UiLambda.kt tag 20, which moves a name into a group, evicting the smallest name at the
 * limit.
 */
object EntryStore {
    /** How many names are stored across all groups. */
    @JvmField
    val COUNT_KEY: Preferences.Key<Long> = longPreferencesKey("count")

    /** The name stored last. */
    @JvmField
    val LATEST_KEY: Preferences.Key<String> = stringPreferencesKey("latest")

    /** The key of the group whose set holds name, or null when no group holds it. */
    @JvmStatic
    fun findKey(prefs: Preferences, name: String?): Preferences.Key<*>? {
        for ((key, value) in prefs.asMap()) {
            if (value is Set<*> && value.contains(name)) {
                return key
            }
        }
        return null
    }

    /** Removes name from the group that holds it, writing that group's set back without it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun removeEntry(prefs: MutablePreferences, name: String?) {
        val key = findKey(prefs, name) as Preferences.Key<Set<String>>? ?: return
        val remaining = HashSet(prefs[key] ?: emptySet())
        remaining.remove(name)
        prefs[key] = remaining
    }
}
