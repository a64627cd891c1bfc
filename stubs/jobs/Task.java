// Stand-in for the pending selection task (library class not identified) that
// app/actions/CleanupTask.java kind 5 cancels: a task that remembers that it was cancelled.
package jobs;

public class Task {
    public boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
