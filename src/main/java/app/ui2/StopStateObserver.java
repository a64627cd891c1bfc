/*
 * Lifecycle observer that writes a Boolean into a shared state as lifecycle events arrive, in one
 * of two modes set by selector.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;

public final class StopStateObserver implements LifecycleEventObserver {
    public final int selector;
    public final MutableState state;

    public StopStateObserver(int i, MutableState state) {
        this.selector = i;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.selector) {
            case 0:
                // Mode 0 latches: ON_STOP sets true, and no event here ever sets it back to false.
                if (event == Lifecycle.Event.ON_STOP) {
                    this.state.setValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                // Other modes track each event: ON_START gives true and ON_STOP gives false.
                this.state.setValue(event != Lifecycle.Event.ON_STOP);
                return;
        }
    }
}
