package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The one-state buttons of ItemsLambda kinds 24, 26, 28 and its default (kinds 5, 6, 9 and 14): no
 * caller in the first commit hands them a state; each closes what its [state] holds.
 */
class MSAction(val kind: Int, val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
