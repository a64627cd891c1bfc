/*
 * Modifier element for ContextMenuNode, keyed on the handler function by identity. create builds a
 * fresh node, while update swaps only the handler, so the node's recorded placement and its
 * pointer input delegate are kept across recompositions.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function2;

final class LayoutElement extends ModifierNodeElement {
    public final Function2 handler;

    public LayoutElement(Function2 handler) {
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
    public Modifier.Node create() {
        return new ContextMenuNode(handler);
    }

    @Override
    public void update(Modifier.Node node) {
        ((ContextMenuNode) node).handler = this.handler;
    }

    @Override
    public int hashCode() {
        // handler must be non-null; hashing it keeps hashCode consistent with the identity-based
        // equals.
        return this.handler.hashCode();
    }
}
