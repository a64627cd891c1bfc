package e0

import androidx.compose.runtime.MutableState

/**
 * The app's value-change callback that writes what it is handed into a captured state (R8 moved
 * this lambda class into package e0): kind 22, the chat input's text field.
 */
class p_2(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
