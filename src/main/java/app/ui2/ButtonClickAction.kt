package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The premium plan's purchase (ListItemContent3's button, SubscriptionContent's states in its
 * order): the plan of [months] bought with the balance (`premium/purchase {months}`) while [busy]
 * is not set; the server's refusal goes into [notice], a purchase reloads the status (`premium`)
 * into [premium]. The catalog's states are handed on with the others.
 */
@Suppress("UNCHECKED_CAST")
class ButtonClickAction(
    val busy: MutableState<Any?>,
    val notice: MutableState<Any?>,
    val months: MutableIntState,
    val premium: MutableState<Any?>,
    vararg val catalog: MutableState<Any?>,
) : () -> Unit {

    override fun invoke() {
        if (busy.value == true) return
        busy.value = true
        notice.value = ""
        AppState.api.post("premium/purchase", JSONObject().put("months", months.intValue), true) { result ->
            busy.value = false
            result.onSuccess { ScreenLoaderRef(1, notice, premium)() }
            result.onFailure { notice.value = it.message ?: "" }
        }
    }
}
