/*
 * Adapts View.OnKeyListener to handleKey, passing the four held states, the key code and the
 * event; its Boolean result tells Android whether the key was consumed. Both mode values make the
 * same call.
 */
package app.ui2

import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.MutableState

/** Forwards key events to [handleKey] together with the screen state. */
class KeyListener(
    val mode: Int,
    val node1: MutableState<Boolean>,
    val node2: MutableState<Int>,
    val horizontalPadding: MutableState<Direction?>,
    val showFolderRenameDialog: MutableState<Boolean>
) : View.OnKeyListener {
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent
    ): Boolean = when (mode) {
        0 -> handleKey(node1, node2, horizontalPadding, showFolderRenameDialog, keyCode, event)
        else -> handleKey(node1, node2, horizontalPadding, showFolderRenameDialog, keyCode, event)
    }
}
