/*
 * Bundles several unrelated callbacks behind one (Any?) -> Any? function, with the kind field
 * deciding which branch invoke runs and how it casts the three untyped slots. Kinds 0 and 1 take a
 * Result and write either a success text or the error message into a MutableState<String>. Kind 2
 * routes a MediaTitle to one of two callbacks depending on a mode string. Any other kind treats
 * the argument as a Direction, requests focus and returns whether it did. Because the slots are
 * all Any?, each one must hold the type its kind's branch casts to, or invoke throws
 * ClassCastException.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Несколько колбэков в одном классе; [kind] выбирает, какой из них выполняется.
 */
class ActionResultCallback : (Any?) -> Any? {
    /**
     * Set by the constructor used: the first sets 2, the third sets 1, and the general constructor
     * takes any value. invoke treats every value other than 0, 1 and 2 as the Direction branch.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: a folder JSONObject for 0, a chat JSONObject for 1, the
     * "novella" target function for 2, and a nullable FocusRequester for the Direction branch.
     */
    val callback: Any?
    val callback2: Any?
    val callback3: Any?

    constructor(
        callback: (Any?) -> Any?,
        callback2: (Any?) -> Any?,
        callback3: MutableState<String>,
    ) {
        // callback receives the prefixed title string, callback2 receives the plain MediaTitle,
        // and callback3 holds the mode compared with "novella".
        kind = 2
        this.callback = callback
        this.callback2 = callback2
        this.callback3 = callback3
    }

    /**
     * This is the only way to get kind 0 or the Direction branch. Its parameter order is callback,
     * callback3, callback2, which differs from the field order, and since every parameter is Any?
     * a swapped argument still compiles.
     */
    constructor(callback: Any?, callback3: Any?, callback2: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.callback3 = callback3
        this.callback2 = callback2
    }

    /**
     * callback2 is the int state cleared on every result, and callback is the chat whose name goes
     * into the success text.
     */
    constructor(callback2: MutableIntState, callback: JSONObject, callback3: MutableState<String>) {
        kind = 1
        this.callback2 = callback2
        this.callback = callback
        this.callback3 = callback3
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a Result throws ClassCastException here, before any state
                // changes.
                val result = value as Result<Any?>
                val folder = callback as JSONObject
                val status = callback3 as MutableState<String>
                val visible = callback2 as MutableState<Boolean>
                if (result.isSuccess) {
                    status.value = "Добавлено в «" + stringOrDefault(folder, "name", "Папка") + "»"
                    // The dialog flag is cleared only on success; on failure it keeps its value
                    // and the status shows the error.
                    visible.value = false
                }
                // A Result is either a success or a failure, so only one of the two status
                // assignments runs.
                val error = result.exceptionOrNull()
                if (error != null) {
                    // A failure with no message sets the status to an empty string rather than
                    // keeping the old text.
                    status.value = error.message ?: ""
                }
                return Unit
            }
            1 -> {
                // The int state is reset to 0 before the outcome is checked, so this happens on
                // failure as well as on success.
                val result = value as Result<Any?>
                (callback2 as MutableIntState).intValue = 0
                val chat = callback as JSONObject
                val status = callback3 as MutableState<String>
                if (result.isSuccess) {
                    // optString gives an empty string for a missing name, so the text then
                    // contains empty quotes.
                    status.value = "Отправлено в «" + chat.optString("name") + "»"
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    status.value = error.message ?: ""
                }
                return Unit
            }
            2 -> {
                val nsPick = value as MediaTitle
                // In "novella" mode callback gets the String "Новелла:" plus the title instead of
                // the object. Every other mode passes the MediaTitle unchanged to callback2.
                var argument: Any? = nsPick
                val target: (Any?) -> Any?
                if ((callback3 as MutableState<String>).value == "novella") {
                    target = callback as (Any?) -> Any?
                    argument = "Новелла:" + nsPick.title
                } else {
                    target = callback2 as (Any?) -> Any?
                }
                target.invoke(argument)
                return Unit
            }
            else -> {
                // This branch returns a Boolean and goes by ordinal, so it depends on the order of
                // Direction's entries.
                val direction = value as Direction
                val ordinal = direction.ordinal
                var handled = true
                // Ordinal 0 requests focus on callback2 only when callback3 is "all". Ordinal 3
                // requests focus on callback when it is non-null. Every other case returns false;
                // for example, ordinal 3 with a null callback returns false.
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        val focusTarget = callback as FocusRequester?
                        if (focusTarget != null) {
                            focusTarget.requestFocus()
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else if ((callback3 as String?) == "all") {
                    (callback2 as FocusRequester).requestFocus()
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}
