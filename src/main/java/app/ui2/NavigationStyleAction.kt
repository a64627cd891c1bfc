/*
 * Click action that writes into a state, choosing its behavior by `mode`. Modes 2 and 4 change the
 * navigation style. Unless the value is that mode's base style ("classic" or "liquid") or
 * DefaultStates.darkFlag is true, they store a message string in target. Otherwise they post the
 * style to "me/navigation-style", with a callback built from a StateUpdater2 on target and the
 * style. Every other mode just stores `value`; modes 0 and 1 throw on a null value.
 */
package app.ui2

import app.actions.ActionDispatcher2
import org.json.JSONObject
import androidx.compose.runtime.MutableState

class NavigationStyleAction(val value: String?, val target: MutableState<Any?>, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                target.value = value!!
            }
            1 -> {
                target.value = value!!
            }
            2 -> {
                // For example, "classic" always posts, while any other style posts only when
                // darkFlag holds true. darkFlag must hold a Boolean, or the cast throws.
                if (value != "classic" && !(DefaultStates.darkFlag.value as Boolean)) {
                    target.value = "Для изменения панели нужен Premium"
                } else {
                    val navigation = DefaultStates.classicTheme
                    val updater = StateUpdater2(11, target)
                    val style = value!!
                    val api = AppState.api
                    val body = JSONObject().put("top_style", style)
                    api.post("me/navigation-style", body, false, ActionDispatcher2(23, updater, style))
                }
            }
            3 -> {
                target.value = value
            }
            4 -> {
                if (value != "liquid" && !(DefaultStates.darkFlag.value as Boolean)) {
                    target.value = "Для изменения панели нужен Premium"
                } else {
                    val navigation = DefaultStates.liquidTheme
                    val updater = StateUpdater2(10, target)
                    val style = value!!
                    val api = AppState.api
                    // This mode posts to the same path as mode 2, but the body key is "style"
                    // where mode 2 uses "top_style".
                    val body = JSONObject().put("style", style)
                    api.post("me/navigation-style", body, false, ActionDispatcher2(24, updater, style))
                }
            }
            5 -> {
                target.value = value
            }
            else -> {
                target.value = value
            }
        }
    }
}
