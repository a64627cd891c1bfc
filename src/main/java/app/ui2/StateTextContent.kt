package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A text slot that shows the String held in [text] (a status message, or a chip label). Its
 * callers pass kinds 5 and 16; both draw the same plain text, so [kind] only names the caller.
 * The receiver is left open, so the same lambda serves as a list item.
 */
@Suppress("UNUSED_PARAMETER")
fun StateTextContent(kind: Int, text: MutableState<*>): @Composable Any?.() -> Unit = {
    Text(text.value as String)
}
