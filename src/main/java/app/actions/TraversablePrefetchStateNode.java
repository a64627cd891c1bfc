/*
 * Modifier node carrying a prefetch state, found during node traversal by a fixed string key.
 */
package app.actions;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class TraversablePrefetchStateNode extends Modifier.Node implements TraversableNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
