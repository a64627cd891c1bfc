// Stand-in for the text-selection toolbar state (library class not identified) that
// app/actions/CleanupTask.java kind 5 tears down: its controller and the shown action mode.
package toolbar;

import android.view.ActionMode;
import selection.SelectionController;

public class SelectionState {
    public final SelectionController controller;
    public ActionMode mode;

    public SelectionState(SelectionController controller) {
        this.controller = controller;
    }
}
