/*
 * No-argument callback bound to one MutableState, where kind picks one action. It can flip a flag,
 * cancel the ConnectionHolder held in the state, write a fixed true, false or null, or send a seek
 * to the WebView held in the state. Cases that write a fixed value break out to the shared return,
 * and the others return from inside their case.
 */
package app.ui2;

import android.webkit.WebView;
import java.net.HttpURLConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * 0-arg callback that updates a state holder, cancels a running connection or
 * seeks a web video, chosen by {@code kind}.
 */
public final class StateSetterAction implements Function0 {
    public final int kind;
    /**
     * Its value type depends on kind: a ConnectionHolder for kind 1, a WebView for kind 28 and the
     * default, and a flag or nullable value for the rest.
     */
    public final MutableState state;

    public StateSetterAction(final int kind, final MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Stores the negation of what AppHelpers.isFlagSet reports for this state.
            case 0: { this.state.setValue(!AppHelpers.isFlagSet(state)); return Unit.INSTANCE; }
            // Marks the holder cancelled before disconnecting. A null holder does nothing, and a
            // holder with a null connection only gets the flag set.
            case 1: { ConnectionHolder h = (ConnectionHolder) state.getValue(); if (h != null) { h.cancelled = true; HttpURLConnection c = h.connection; if (c != null) { c.disconnect(); } } return Unit.INSTANCE; }
            case 2: state.setValue(false); break;
            case 3: state.setValue(null); break;
            case 4: state.setValue(false); break;
            case 5: state.setValue(false); break;
            case 6: state.setValue(null); break;
            case 7: state.setValue(true); break;
            case 8: state.setValue(null); break;
            case 9: state.setValue(false); break;
            case 10: state.setValue(false); break;
            case 11: state.setValue(false); break;
            case 12: state.setValue(false); break;
            case 13: state.setValue(false); break;
            case 14: state.setValue(false); break;
            case 15: state.setValue(true); break;
            case 16: state.setValue(true); break;
            case 17: state.setValue(false); break;
            case 18: state.setValue(true); break;
            // Kinds 19 and 26 go through AppHelpers.setStateValue instead of calling setValue
            // directly.
            case 19: AppHelpers.setStateValue(state, true); break;
            case 20: state.setValue(null); break;
            case 21: state.setValue(null); break;
            case 22: state.setValue(null); break;
            case 23: state.setValue(false); break;
            case 24: state.setValue(null); break;
            case 25: state.setValue(false); break;
            case 26: AppHelpers.setStateValue(state, true); break;
            case 27: state.setValue(false); break;
            // If the state holds no WebView, both seek kinds do nothing.
            case 28: { WebView h = (WebView) state.getValue(); if (h != null) { AppHelpers.controlVideoPlayback(h, PlayerAction.SEEK_FORWARD); } return Unit.INSTANCE; }
            // Any kind above 28, or a negative one, seeks back.
            default: { WebView h = (WebView) state.getValue(); if (h != null) { AppHelpers.controlVideoPlayback(h, PlayerAction.SEEK_BACK); } return Unit.INSTANCE; }
        }
        return Unit.INSTANCE;
    }
}
