package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import shim.runIn

// Actions and contents that ProfileContentLambda2's items build.

/**
 * One switch of the notifications panel (ProfileContentLambda2 kind 14), for the preference [key]:
 * the new value goes under [key] into a copy of the preferences in [settings], so the switch moves
 * at once, and [status] is cleared; then `devices/push-preferences` gets {key: value}, and
 * ResultHandler3 kind 8 takes the answer's "data", or a failure's message and the stored
 * preferences again.
 */
class NotificationToggle(private val key: String, private val settings: MutableState<*>, private val status: MutableState<*>) :
    (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Boolean) {
        val current = settings.value as JSONObject?
        (settings as MutableState<Any?>).value = JSONObject(current?.toString() ?: "{}").put(key, enabled)
        (status as MutableState<Any?>).value = ""
        AppState.api.post("devices/push-preferences", JSONObject().put(key, enabled), false, ResultHandler3(8, settings, status))
    }
}

/**
 * Two-state click actions of ProfileContentLambda2's items, by kind: 12 (the server panel's
 * outlined button) puts the built-in API address into the field ([first]) and clears the status
 * line ([second]); 13 (the empty history's reload) loads the viewing history again (error [first],
 * entries [second]); 19 (the toggle chip) turns the flag in [first] over; 20 (the album header's
 * button) goes back from an open album ([first] to null). What kinds 5 (a person's portrait), 24
 * (the full-screen row) and 20 with no album open do is not recoverable from the app: nothing.
 */
class ClickActions(private val kind: Int, private val first: MutableState<*>, private val second: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> {
                (first as MutableState<Any?>).value = SessionStore.BASE_URLS[0]
                (second as MutableState<Any?>).value = ""
            }
            13 -> ScreenLoaderRef(3, first as MutableState<Any?>, second as MutableState<Any?>)()
            19 -> (first as MutableState<Any?>).value = !(first.value as Boolean)
            20 -> if (first.value != null) (first as MutableState<Any?>).value = null
        }
    }
}

/**
 * The content of ProfileContentLambda2 kind 19's tinted card (kind 5): the text in [text]. The
 * card's own layout is not recoverable from the app, so it is that text alone; [flag], the tint's
 * flag, is the card's.
 */
class CardContents(private val kind: Int, private val text: MutableState<*>, private val flag: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        Text((text.value ?: "").toString(), Modifier.padding(14.dp))
    }
}
