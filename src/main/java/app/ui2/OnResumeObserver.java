package app.ui2;

/**
 * Holds the tab and six states captured at construction and hands all of them unchanged to
 * loadDonationInvoice.
 */
public final class OnResumeObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int tab;
    public final v0.u0_2 albumsState;
    public final v0.u0_2 folderState;
    public final v0.u0_2 photosState;
    public final v0.u0_2 selectionState;
    public final v0.u0_2 searchState;
    public final v0.u0_2 settingsState;

    public OnResumeObserver(int tab, v0.u0_2 albumsState, v0.u0_2 folderState, v0.u0_2 photosState, v0.u0_2 selectionState, v0.u0_2 searchState, v0.u0_2 settingsState) {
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
        // Only ON_RESUME triggers the load, so it reruns on every resume, not just the first. All
        // other lifecycle events are ignored.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            CatalogScreen.loadDonationInvoice(this.tab, this.albumsState, this.folderState, this.photosState, this.selectionState, this.searchState, this.settingsState);
        }
    }
}
