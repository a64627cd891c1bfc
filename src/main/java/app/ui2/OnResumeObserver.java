/*
 * Once added as an observer to a lifecycle, it reacts to each ON_RESUME event by passing its tab
 * index and its six MutableState holders to UiHelpers.loadDonationInvoice. These are the same
 * objects that were given to the constructor. All fields are final, so every resume uses the same
 * arguments.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

public final class OnResumeObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int tab;
    public final MutableState albumsState;
    public final MutableState folderState;
    public final MutableState photosState;
    public final MutableState selectionState;
    public final MutableState searchState;
    public final MutableState settingsState;

    public OnResumeObserver(int tab, MutableState albumsState, MutableState folderState, MutableState photosState, MutableState selectionState, MutableState searchState, MutableState settingsState) {
        this.tab = tab;
        this.albumsState = albumsState;
        this.folderState = folderState;
        this.photosState = photosState;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.settingsState = settingsState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // Other events, such as ON_START and ON_PAUSE, fall through and do nothing, so the call
        // repeats each time the owner returns to the resumed state.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            UiHelpers.loadDonationInvoice(this.tab, this.albumsState, this.folderState, this.photosState, this.selectionState, this.searchState, this.settingsState);
        }
    }
}
