/*
 * Traversable node that carries an UploadCallback; its ContextMenuKey traverse key is what makes
 * buildScopeFilters visit it.
 */
package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import app.actions.UploadCallback;

public final class ModifierNode extends Modifier.Node implements TraversableNode {
    public UploadCallback node;

    @Override
    public Object getTraverseKey() {
        return ContextMenuKey.INSTANCE;
    }
}
