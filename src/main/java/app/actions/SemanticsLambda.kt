package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.selection.AnchorPosition
import app.selection.MenuAnchor
import app.selection.SelectionKeys
import app.selection.SelectionRequest
import app.ui.HandleType

/**
 * Selector-int semantics lambda. Only kind 6 is built here (by Decorations.showMenu): the cursor
 * handle says it is the visible Cursor handle, anchored at its middle, at the anchor's position.
 */
class SemanticsLambda(val kind: Int, val target: Any?) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[SelectionKeys.anchorKey] =
            SelectionRequest(HandleType.Cursor, (target as MenuAnchor).provide(), AnchorPosition.Middle, true)
    }
}
