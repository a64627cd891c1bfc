package ui.layout;

import anchors.AnchorType;

import app.tasks.BaseNode;
import app.ui.BoundsFunction;

import menu.MenuPosition;
import menu.control.MenuController;

import nodes.NodeElement;

/**
 * All four fields are compared by reference. An element built from the same four objects equals
 * this one.
 */
final class ContextMenuElementFactory extends NodeElement {
    public final MenuController owner;
    public final AnchorType anchor;
    public final MenuPosition position;
    public final BoundsFunction visibility;

    public ContextMenuElementFactory(MenuController controller, AnchorType anchorType,
                                     MenuPosition position, BoundsFunction visibility) {
        this.owner = controller;
        this.anchor = anchorType;
        this.position = position;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextMenuElementFactory)) return false;
        ContextMenuElementFactory that = (ContextMenuElementFactory) other;
        // reference equality
        return this.owner == that.owner
            && this.anchor == that.anchor
            && this.position == that.position
            && this.visibility == that.visibility;
    }

    @Override
    public BaseNode createNode() {
        return new ContextMenuModifierNode(this.owner, this.anchor, this.position, this.visibility);
    }

    /**
     * The old controller is unlinked before owner is replaced; otherwise it would keep pointing at
     * this node. The new controller's status then mirrors isAttached, which matches what onAttach
     * or onDetach would have set.
     */
    @Override
    public void updateNode(BaseNode node) {
        ContextMenuModifierNode modNode = (ContextMenuModifierNode) node;

        // detach old owner
        modNode.owner.node = null;

        modNode.owner = this.owner;

        // attach new owner
        modNode.owner.node = modNode;

        // update state
        modNode.owner.status = modNode.isAttached ? AttachState.Attached : AttachState.Detached;

        modNode.anchor = this.anchor;
        modNode.position = this.position;
        modNode.visibility = this.visibility;
    }

    /**
     * Built from each field's hashCode, so elements that are equal under equals hash alike. All
     * four fields must be non-null.
     */
    @Override
    public int hashCode() {
        int result = this.owner.hashCode();
        result = 31 * result + this.anchor.hashCode();
        result = 31 * result + this.position.hashCode();
        result = 31 * result + this.visibility.hashCode();
        return result;
    }
}
