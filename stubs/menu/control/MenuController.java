// Stand-in for foundation's ToolbarRequester
// (androidx.compose.foundation.text.contextmenu.modifier), under the invented name that the app's
// copy of the toolbar handler node (ui/layout/ContextMenuModifierNode.java) links to: the real
// one keeps only the real node, in internal fields. Only the fields the copy sets.
package menu.control;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;
import androidx.compose.ui.Modifier;

public abstract class MenuController {
    /** The handler node this controller is linked to, or null while none is attached. */
    public Modifier.Node node;

    public ToolbarHandlerState status = ToolbarHandlerState.Uninitialized;
}
