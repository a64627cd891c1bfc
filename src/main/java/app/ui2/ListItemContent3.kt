/*
 * Draws a full-width 52.dp button whose click runs a ButtonClickAction built from all twelve state
 * holders and whose label comes from ButtonContent; the invoke argument itself is ignored.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ListItemContent3(
    private val collapsedState: MutableState<Any?>,
    private val dataState: MutableState<Any?>,
    private val pressedState: MutableIntState,
    private val scrollState: MutableState<Any?>,
    private val titleState: MutableState<Any?>,
    private val bodyState: MutableState<Any?>,
    private val actionState: MutableState<Any?>,
    private val hoverState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val colorState: MutableState<Any?>,
    private val maskState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
) : @Composable (Any) -> Unit {
        @Composable
        override fun invoke(scope: Any) {
            // Only a value exactly equal to true disables the button; null or any other value
            // leaves it enabled.
            val canRate = collapsedState.value != true
            val modifier = Modifier.fillMaxWidth().height(52.dp)
            // remember has no keys, so the action is built once in the first composition and keeps
            // these holder objects even if later compositions pass different ones.
            val onClick = remember {
                ButtonClickAction(collapsedState, dataState, pressedState, scrollState, titleState, bodyState, actionState, hoverState, sizeState, colorState, maskState, flagState)
            }
            Button(
                onClick = onClick,
                modifier = modifier,
                enabled = canRate,
                content = { ButtonContent(15, collapsedState, scrollState)(this) },
            )
        }
    }
