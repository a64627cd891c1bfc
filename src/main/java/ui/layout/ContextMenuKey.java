package ui.layout;

/**
 * Traverse key of ModifierNode, the node that carries context-menu components. buildScopeFilters
 * visits the descendants under this key.
 */
public final class ContextMenuKey {
    public static final ContextMenuKey INSTANCE = new ContextMenuKey();

    private ContextMenuKey() {
    }

    @Override
    public String toString() {
        return "ContextMenuKey";
    }
}
