/*
 * Copies the pair's first element, as a String, into a state: kind 0 writes every time, while
 * other kinds skip unchanged values.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class StateSyncAction(val result: Pair<*, *>, val target: MutableState<String>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> target.value = result.first as String
            else -> if (target.value != result.first) target.value = result.first as String
        }
    }
}
