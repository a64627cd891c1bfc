package app.actions;

/**
 * A subscription of a PrefetchState; it stays active until CleanupTask kind 1 marks it stopped.
 */
public final class Subscription {
    public boolean active = true;
}
