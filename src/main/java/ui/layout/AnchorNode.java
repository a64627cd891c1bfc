package ui.layout;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

import app.actions.ComposeLambda;

/**
 * Holds the callback that AnchorElement sets on create and on update.
 */
public final class AnchorNode extends DelegatingNode implements DelegatableNode {
    public ComposeLambda callback;

    /** Adds node as a delegate of this one; DelegatingNode.delegate itself is protected. */
    public void addDelegate(DelegatableNode node) {
        delegate(node);
    }
}
