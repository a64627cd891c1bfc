package app.actions;

/**
 * The prefetch state a TraversablePrefetchStateNode provides; CleanupTask kind 1 stops and drops
 * its subscription when the state leaves the composition.
 */
public final class PrefetchState {
    public Subscription subscription;
}
