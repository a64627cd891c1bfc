// Stand-in for Compose's Android popup window (PopupLayout; Android-only, not in the desktop jars)
// that app/actions/CleanupTask.java kind 8 dismisses and detaches when the popup leaves the
// composition.
package popup;

public class Popup {
    /** What shows the popup's content: only the call kind 8 makes. */
    public interface Presenter {
        void detach();
    }

    public final Presenter presenter;
    public boolean showing = true;

    public Popup(Presenter presenter) {
        this.presenter = presenter;
    }

    public void dismiss() {
        this.showing = false;
    }
}
