package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import shim.runIn

/**
 * One button of the rich-text editor toolbar, at index of items: each pair is a command key and
 * its label. The button shows the label and runs the command on editor through StateUpdater;
 * linkRequest is the state the "link" command sets instead of formatting.
 */
class ToolbarButtonContent(
    val items: List<Pair<String, String>>,
    val editor: RichTextEditorState,
    val linkRequest: MutableState<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val (command, label) = items[index]
        val onClick = StateUpdater(command, editor, linkRequest)
        runIn(composer) {
            TextButton(onClick = { onClick.invoke() }) { Text(label) }
        }
    }
}
