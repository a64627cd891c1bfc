package actions

import androidx.compose.runtime.MutableState

/**
 * A zero-argument action on the flag in [state], by kind: 10 (ScreenContent4 kind 0's panel
 * opened) turns it on; 15 (PostSectionContent variant 0: the post's busy flag that ToggleContent's
 * delete button reads) and any other kind turn it off.
 */
class StateAction(val kind: Int, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = kind == 10
    }
}
