// Stand-in for the library object (not identified) that app/actions/CleanupTask.java kind 4
// releases when it leaves the composition.
package refresh;

public class Refresher {
    public boolean released;

    public void release() {
        this.released = true;
    }
}
