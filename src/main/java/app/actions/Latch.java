package app.actions;

/**
 * A one-way latch: CleanupTask kind 2 opens it when its effect leaves the composition, and it is
 * never closed again.
 */
public final class Latch {
    public boolean opened;
}
