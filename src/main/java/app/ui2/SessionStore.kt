/*
 * Holds the session in a private SharedPreferences file: tokens, user id, a per-installation id
 * and the API base URL. Login state and the URL are mirrored into Compose state, and the unread
 * count lives only in memory. Token writes and clears are synchronized and use commit, so they
 * reach disk before the state changes; other writes use apply.
 */
package app.ui2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.UUID

class SessionStore(
    context: Context
) {
    val prefs: SharedPreferences = context.getSharedPreferences("lacorn_secure", 0)
    /**
     * Logged in at start when either token is non-blank.
     */
    private val loggedIn = mutableStateOf(
        !prefs.getString("access", null).isNullOrBlank() ||
            !prefs.getString("refresh", null).isNullOrBlank()
    )
    /**
     * Generated and stored on first use, then read back by every later instance.
     */
    val installationId: String = prefs.getString("installation", null) ?: UUID.randomUUID()
        .toString().also { prefs.edit().putString("installation", it).apply() }

    private val apiUrl = mutableStateOf(
        prefs.getString("api", "https://primary.example/wp-json/app-api/v1/")
            ?: ""
    )

    /** The unread notification count last read from the server ("me"); 0 until then. */
    private val unread = mutableIntStateOf(0)

    fun getAccessToken(): String? = prefs.getString("access", null)

    fun unreadCount(): Int = unread.intValue

    fun setUnreadCount(count: Int) {
        unread.intValue = count
    }

    /**
     * The donation form on screen (its id, UiHelpers.DonationScreen; -1 when none): only its own
     * invoice's answer opens the payment page (JsonResponseHandler).
     */
    var activeRequestId = -1

    /**
     * A stored URL that AppHelpers.isApiUrl rejects is replaced on disk by the default, and the
     * default is returned.
     */
    fun getApiUrl(): String {
        val current = apiUrl.value
        if (AppHelpers.isApiUrl(current)) {
            return current
        }
        val fallback = "https://primary.example/wp-json/app-api/v1/"
        prefs.edit().putString("api", fallback).apply()
        return fallback
    }

    fun isLoggedIn(): Boolean {
        return loggedIn.value
    }

    fun getUserId(): Int = prefs.getInt("user_id", 0)


    @Synchronized
    fun saveTokens(access: String?, refresh: String?) {
        prefs.edit().putString("access", access).putString("refresh", refresh).commit()
        loggedIn.value = true
    }

    fun setApiUrl(value: String) {
        // Rejected values are ignored without error, leaving disk and state as they were.
        if (!AppHelpers.isApiUrl(value)) {
            return
        }
        prefs.edit().putString("api", value).apply()
        apiUrl.value = value
    }

    @Synchronized
    fun clearSession() {
        // user_id is written as 0, the same value getUserId returns when none is stored.
        prefs.edit().remove("access").remove("refresh").putInt("user_id", 0).commit()
        loggedIn.value = false
    }

    fun setUserId(id: Int) {
        prefs.edit().putInt("user_id", id).apply()
    }


    companion object {
        val BASE_URLS = listOf(
            "https://primary.example/wp-json/app-api/v1/",
            "https://secondary.example/wp-json/app-api/v1/",
            "https://4.mirror.example/wp-json/app-api/v1/",
            "https://4.mirror.example/app-api.php?route=",
            "https://3.mirror.example/wp-json/app-api/v1/",
            "https://3.mirror.example/app-api.php?route="
        )
        /**
         * Matches only numbered mirror hosts whose number has no leading zero, followed by either
         * of the two path forms; the first two BASE_URLS entries do not match it.
         */
        val API_URL_PATTERN = Regex("^https://[1-9][0-9]*\\.mirror\\.example/(?:wp-json/app-api/v1/|app-api\\.php\\?route=)$")
    }
}
