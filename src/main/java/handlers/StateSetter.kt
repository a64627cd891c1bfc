package handlers

import androidx.compose.runtime.MutableState

/** PostSectionContent variant 0's one-argument setter (kind 13): the value handed in into [state]. */
class StateSetter(val kind: Int, val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
