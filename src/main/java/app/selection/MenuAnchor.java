package app.selection;

/**
 * Gives the position, a packed Offset, that a selection handle points at (the app's copy of
 * foundation's internal text OffsetProvider).
 */
public interface MenuAnchor {
    long provide();
}
