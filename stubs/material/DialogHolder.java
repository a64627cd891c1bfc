// Stand-in for the library object (not identified) whose job app/actions/CleanupTask.java's
// default kind cancels when it leaves the composition: only the field that kind reads.
package material;

import kotlinx.coroutines.Job;

public class DialogHolder {
    public Job handle;
}
