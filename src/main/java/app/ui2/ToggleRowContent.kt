/*
 * Supplies the content of a two-segment single-choice toggle. With a mode other than 0 it emits a
 * full-width row at least 54dp tall whose content is a copy of itself in mode 0. Mode 0 then
 * places the two segments into the row scope it is handed. The segment whose index equals
 * state.intValue shows as selected. The first segment's click runs a SeekPoints built on state,
 * and the second runs a PlaybackAction built from selectedIndex, the four MutableStates and state.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.runIn
import shim.scoped

class ToggleRowContent(
    private val selectedIndex: Int,
    private val mode: Int,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val state: MutableIntState,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scopeValue: Any,
        composer: Composer,
        changed: Int,
    ) = runIn(composer) {
        when (mode) {
            0 -> {
                // The cast holds only when this instance is used as the row's content; invoking
                // mode 0 with any other scope throws ClassCastException.
                val scope = scopeValue as SingleChoiceSegmentedButtonRowScope
                scope.SegmentedButton(
                    selected = state.intValue == 0,
                    onClick = remember { SeekPoints(state, 13) as () -> Unit },
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                    label = SharedComposables.firstSegmentLabel,
                )
                scope.SegmentedButton(
                    selected = state.intValue == 1,
                    onClick = remember(selectedIndex) {
                        PlaybackAction(
                            selectedIndex,
                            1,
                            firstState,
                            secondState,
                            thirdState,
                            fourthState,
                            state,
                        ) as () -> Unit
                    },
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                    label = SharedComposables.secondSegmentLabel,
                )
            }
            else -> {
                // The nested instance receives the same states, so both levels read and write one
                // selection.
                SingleChoiceSegmentedButtonRow(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 54.dp),
                    content = scoped(ToggleRowContent(
                        selectedIndex = selectedIndex,
                        mode = 0,
                        firstState = firstState,
                        secondState = secondState,
                        thirdState = thirdState,
                        fourthState = fourthState,
                        state = state,
                    )),
                )
            }
        }
    }
}
