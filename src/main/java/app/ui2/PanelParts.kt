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
import android.webkit.WebView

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

/**
 * The TV player panel's «Повторить» (ScreenContent4 kind 3): the page loads again ([loading] on,
 * [message] cleared, [progress] back to 0, [retries] counted), the WebView in [webView] reloaded.
 */
class RepeatAction(val loading: MutableState<*>, val message: MutableState<*>, val progress: MutableIntState, val retries: MutableIntState, val webView: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (loading as MutableState<Any?>).value = true
        (message as MutableState<Any?>).value = ""
        progress.intValue = 0
        retries.intValue += 1
        (webView.value as WebView?)?.reload()
    }
}
