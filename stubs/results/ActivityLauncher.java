// Stand-in for the launcher that androidx.activity's ActivityResultRegistry.register returns
// (androidx.activity is not served here): the registry it came from and its key, which
// app/actions/CleanupTask.java kind 3 unregisters.
package results;

public class ActivityLauncher {
    /** The registry side of the launcher: only the call kind 3 makes. */
    public interface Registry {
        void unregister(String key);
    }

    public final Registry registry;
    public final String key;

    public ActivityLauncher(Registry registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
