// Stand-in for a view that Compose's Android code adds straight to the WindowManager (the class is
// not identified; Android-only): app/actions/CleanupTask.java kind 9 detaches it, clears its
// lifecycle owner and removes it from the window manager.
package popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class FloatingView extends View {
    public final WindowManager windowManager;
    public boolean attached = true;

    public FloatingView(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    public void detach() {
        this.attached = false;
    }
}
