package e0

import androidx.compose.runtime.MutableState

/**
 * The app's value-change callback that writes what it is handed into a captured state (R8 moved
 * this lambda class into package e0): kind 22, the chat input's text field; kind 5, the layout
 * coordinates of app/feed/ui/ScreenLambda kind 0's area (its onGloballyPositioned).
 */
class p_2(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
