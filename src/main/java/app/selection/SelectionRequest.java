package app.selection;

import app.ui.HandleType;

/**
 * What the semantics of a text handle say about it: which handle, its position (a packed Offset),
 * its anchoring and whether it is visible (foundation's internal SelectionHandleInfo).
 */
public final class SelectionRequest {
    public final HandleType handle;
    public final long position;
    public final AnchorPosition anchor;
    public final boolean visible;

    public SelectionRequest(HandleType handle, long position, AnchorPosition anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
