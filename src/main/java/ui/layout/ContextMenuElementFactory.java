/*
 * Modifier element that binds a MenuController to a ContextMenuModifierNode together with three
 * functions. create builds the node, while update moves the existing node onto the new controller
 * and functions. The controller's node and status fields track which node currently serves it.
 */
package ui.layout;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;

import menu.control.MenuController;

final class ContextMenuElementFactory extends ModifierNodeElement {
    public final MenuController owner;
    public final Function1 anchor;
    public final Function1 position;
    public final Function1 visibility;

    public ContextMenuElementFactory(MenuController controller, Function1 anchorType,
                                     Function1 position, Function1 visibility) {
        this.owner = controller;
        this.anchor = anchorType;
        this.position = position;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextMenuElementFactory)) return false;
        // All four fields are compared by identity, so new lambda instances make elements unequal
        // and trigger update.
        ContextMenuElementFactory that = (ContextMenuElementFactory) other;
        // reference equality
        return this.owner == that.owner
            && this.anchor == that.anchor
            && this.position == that.position
            && this.visibility == that.visibility;
    }

    @Override
    public Modifier.Node create() {
        return new ContextMenuModifierNode(this.owner, this.anchor, this.position, this.visibility);
    }

    @Override
    public void update(Modifier.Node node) {
        ContextMenuModifierNode modNode = (ContextMenuModifierNode) node;

        // detach old owner
        modNode.owner.node = null;

        // The old controller has just been cleared, so it stops pointing at this node; if the
        // controller is unchanged, the next steps restore it. The new controller then gets this
        // node and a status taken from isAttached, so a controller swapped in while the node is
        // detached reads Detached.
        modNode.owner = this.owner;

        // attach new owner
        modNode.owner.node = modNode;

        // update state
        modNode.owner.status = modNode.isAttached() ? ToolbarHandlerState.Attached : ToolbarHandlerState.Detached;

        // The functions are swapped in place; the node itself and its derived menu state survive
        // the update.
        modNode.anchor = this.anchor;
        modNode.position = this.position;
        modNode.visibility = this.visibility;
    }

    @Override
    public int hashCode() {
        // Every field must be non-null; identical references give identical hashes under the usual
        // multiplier of 31, which matches equals.
        int result = this.owner.hashCode();
        result = 31 * result + this.anchor.hashCode();
        result = 31 * result + this.position.hashCode();
        result = 31 * result + this.visibility.hashCode();
        return result;
    }
}
