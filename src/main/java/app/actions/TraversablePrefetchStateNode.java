package app.actions;

import modifier.PrefetchNode;
import node.LazyPrefetchState;

public final class TraversablePrefetchStateNode extends PrefetchNode implements LazyPrefetchState {
    public PrefetchState prefetchState;

    /**
     * Always returns the same fixed class-name string.
     */
    @Override
    public final Object getProvidedValues() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
