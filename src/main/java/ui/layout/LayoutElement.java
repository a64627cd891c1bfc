package ui.layout;

import app.tasks.BaseNode;

import menu.MenuHandler;

import nodes.NodeElement;

/**
 * The handler is compared by reference, and hashCode uses the handler's hash, so handler must be
 * non-null.
 */
final class LayoutElement extends NodeElement {
    public final MenuHandler handler;

    public LayoutElement(MenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LayoutElement)) return false;
        // reference equality
        return this.handler == ((LayoutElement) other).handler;
    }

    @Override
    public BaseNode createNode() {
        return new ContextMenuNode(handler);
    }

    /**
     * Reuses the existing node and swaps only the handler, so the node's anchor state is kept.
     */
    @Override
    public void updateNode(BaseNode node) {
        ((ContextMenuNode) node).handler = this.handler;
    }

    @Override
    public int hashCode() {
        return this.handler.hashCode();
    }
}
