package ui.layout;

import app.tasks.BaseNode;

import app.actions.UploadCallback;

import nodes.KeyedNode;

public final class ModifierNode extends BaseNode implements KeyedNode {
    public UploadCallback node;

    /**
     * Keyed by ContextMenuKey, so the descendant traversal in buildScopeFilters finds it.
     */
    @Override
    public Object getRoot() {
        return ContextMenuKey.INSTANCE;
    }
}
