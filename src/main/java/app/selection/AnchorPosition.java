package app.selection;

/** Where a selection handle is anchored to its position (foundation's internal SelectionHandleAnchor). */
public enum AnchorPosition {
    Middle
}
