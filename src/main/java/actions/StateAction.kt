package actions

import androidx.compose.runtime.MutableState

/** ScreenContent4 kind 0's panel opened (kind 10): [flag] set. */
class StateAction(val kind: Int, val flag: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (flag as MutableState<Any?>).value = true
    }
}
