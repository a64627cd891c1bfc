// Stand-in for the selection controller (library class not identified) that
// app/actions/CleanupTask.java kind 5 clears: its pending task and the clear call.
package selection;

import jobs.Task;

public class SelectionController {
    public Task pendingTask;
    public boolean hasSelection;

    public void clear() {
        this.hasSelection = false;
    }
}
