package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A text field's onValueChange over a shared state: stores each new text in [state]. [kind] tags
 * the lambda R8 merged into this class; the one the app calls, 14, keeps the typed text.
 */
class StateChangeHandler(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
