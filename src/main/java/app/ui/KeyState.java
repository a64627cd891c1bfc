package app.ui;

import android.view.KeyEvent;

import app.keymap.KeyHolder;

/**
 * Modifier categories for KeyMapper and the mapper it falls back to. A category is the sum of the
 * pressed modifiers: alt 1, ctrl 2, meta 4, shift 8 (so 10 is ctrl+shift and 9 shift+alt).
 */
public final class KeyState {
    // The alt, ctrl and meta bits of a category; KeyMapper reads them without using them.
    public static final int modifierState = 1;
    public static final int ctrlState = 2;
    public static final int metaState = 4;
    /** The base table (kind 0), consulted last by the layered kinds. */
    public static final KeyHolder holder = new KeyHolder(new KeyMapper(0));

    private KeyState() {
    }

    public static int keyType(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0)
                | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }
}
