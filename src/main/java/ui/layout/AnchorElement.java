/*
 * Modifier element that installs an AnchorNode carrying a ComposeLambda. create also attaches a
 * ModifierNode delegate whose traverse key is ContextMenuKey, which is how
 * ContextMenuUtils.buildScopeFilters finds this anchor while walking descendants. Compose calls
 * update on the existing node when a new element does not compare equal.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import app.actions.ComposeLambda;
import app.actions.UploadCallback;

final class AnchorElement extends ModifierNodeElement {
    public final ComposeLambda callback;

    public AnchorElement(ComposeLambda callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnchorElement)) return false;
        ComposeLambda otherCallback = ((AnchorElement) other).callback;
        // Equality is by callback identity, so a new lambda instance on recomposition makes the
        // elements unequal and triggers update.
        return this.callback == otherCallback; // reference equality
    }

    @Override
    public Modifier.Node create() {
        AnchorNode node = new AnchorNode();
        node.callback = this.callback;

        // The delegate's callback holds the AnchorNode rather than the lambda, and update swaps
        // only node.callback, leaving this delegate in place.
        UploadCallback uploadCallback = new UploadCallback(12, node);
        ModifierNode modifierNode = new ModifierNode();
        modifierNode.node = uploadCallback;

        node.addDelegate(modifierNode);
        return node;
    }

    @Override
    public void update(Modifier.Node node) {
        ((AnchorNode) node).callback = this.callback;
    }

    @Override
    public int hashCode() {
        // callback must be non-null; identical callbacks share a hash, which keeps hashCode
        // consistent with the identity-based equals.
        return this.callback.hashCode();
    }
}
