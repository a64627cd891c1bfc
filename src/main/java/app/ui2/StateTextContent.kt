package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import shim.runIn

/**
 * A text slot that shows the String held in [text]: kind 5, a chip's label (the title card's
 * player message, content without a receiver); kind 16, a list item (with one). Both draw the
 * same plain text, so the class is both compiled content shapes.
 */
class StateTextContent(val kind: Int, val text: MutableState<*>) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) { Text(text.value as String) }

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
