package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import shim.runIn

/**
 * The label of the minesweeper's mode chip, which e0.d2_2 kind 6 builds as StateContent(22, state):
 * "Режим флажков" while [state] holds true, else "Открывать клетки". The first commit draws it as
 * kind 22 of app.ui2.ItemsLambda, which is not in the build yet.
 */
class StateContent(val kind: Int, val state: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        Text(if (state.value as Boolean) "Режим флажков" else "Открывать клетки")
    }
}
