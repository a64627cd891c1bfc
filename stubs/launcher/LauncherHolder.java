// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder (androidx.activity is not
// served here): holds the launcher that app/actions/CleanupTask.java kind 3 unregisters.
package launcher;

import results.ActivityLauncher;

public class LauncherHolder {
    public ActivityLauncher launcher;
}
