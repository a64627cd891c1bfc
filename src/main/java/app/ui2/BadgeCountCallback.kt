package app.ui2

import androidx.compose.runtime.MutableIntState
import org.json.JSONObject

/**
 * The answer of "me" for the tab badge: the unread count (meta.unread) goes to the badge and is
 * kept in the session. A failure leaves both as they are.
 */
class BadgeCountCallback(private val countState: MutableIntState, val kind: Int) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        val meta = result.getOrNull()?.optJSONObject("meta") ?: return
        val unread = meta.optInt("unread")
        AppState.session.setUnreadCount(unread)
        countState.intValue = unread
    }
}
