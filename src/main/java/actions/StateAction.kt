package actions

import androidx.compose.runtime.MutableState

/**
 * PostSectionContent variant 0's zero-argument action (kind 15): the flag in [state] (the post's
 * busy flag that ToggleContent's delete button reads) turned off.
 */
class StateAction(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
