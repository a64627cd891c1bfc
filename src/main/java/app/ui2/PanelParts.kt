package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A value handed to ScreenContent4 kind 0's panel (kind 2): into [value], the panel's [flag] cleared. */
class ValueHandler(val kind: Int, val value: Any?, val flag: MutableState<*>) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any {
        (value as MutableState<Any?>).value = v
        (flag as MutableState<Any?>).value = false
        return Unit
    }
}

/**
 * ScreenContent4 kind 0's glass panel (no caller in the first commit; written from its arguments):
 * [label] and «Открыть», which runs [onOpen]; the value handlers are the panel's to call.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LiquidPanel(
    label: String, onOpen: () -> Unit, onFirstChange: (Any?) -> Any, onSecondChange: (Any?) -> Any,
    onThirdChange: (Any?) -> Any, onFourthChange: (Any?) -> Any,
) = GlassPanel(Modifier.fillMaxWidth()) {
    Column(Modifier.padding(16.dp)) {
        Text(label, fontWeight = FontWeight.Bold)
        Button(onOpen) { Text("Открыть") }
    }
}

/** A nickname style's icon (ScreenContent4 kind 1). */
val StyleIcon: @Composable () -> Unit = { Icon(Icons.Filled.Brush, null, Modifier.padding(12.dp)) }

/** The TV player's «Повторить» (ScreenContent4 kind 3): the error in [error] cleared, the load asked again ([attempt] up, [progress] back to 0). */
@Suppress("UNUSED_PARAMETER")
class RepeatAction(val flag: MutableState<*>, val error: MutableState<*>, val attempt: MutableIntState, val progress: MutableIntState, val index: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (error as MutableState<Any?>).value = ""
        progress.intValue = 0
        attempt.intValue += 1
    }
}
