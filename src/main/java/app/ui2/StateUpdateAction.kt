package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A one-argument callback that stores its argument in [result] and clears [shown]; [kind] tells
 * the call sites apart. Kind 4 is the open dialog's (MenuContent mode 0) wall-post link: the post
 * goes to [result] and the dialog ([shown]) closes. Kind 3 is the API address field's
 * (ProfileContentLambda2 kind 16): the typed text goes to [result] and the status line clears.
 */
class StateUpdateAction(val kind: Int, val result: MutableState<*>, val shown: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (result as MutableState<Any?>).value = value
        (shown as MutableState<Any?>).value = null
    }
}
