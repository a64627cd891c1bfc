package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A one-argument callback that stores its argument in [result] and clears [shown]; [kind] tells
 * the call sites apart. Kind 4 is the open dialog's (MenuContent mode 0) wall-post link: the post
 * goes to [result] and the dialog ([shown]) closes.
 */
class StateUpdateAction(val kind: Int, val result: MutableState<*>, val shown: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (result as MutableState<Any?>).value = value
        (shown as MutableState<Any?>).value = null
    }
}
