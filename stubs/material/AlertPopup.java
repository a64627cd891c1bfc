// Stand-in for Compose's Android dialog window (DialogWrapper; Android-only, not in the desktop
// jars) that app/actions/CleanupTask.java kind 13 dismisses and detaches when the dialog leaves
// the composition.
package material;

public class AlertPopup {
    /** What shows the dialog's content: only the call kind 13 makes. */
    public interface Presenter {
        void detach();
    }

    public final Presenter presenter;
    public boolean showing = true;

    public AlertPopup(Presenter presenter) {
        this.presenter = presenter;
    }

    public void dismiss() {
        this.showing = false;
    }
}
