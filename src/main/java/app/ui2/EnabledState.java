/*
 * Shared observable flag that starts as true; isEnabled unboxes its current value.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class EnabledState {

    /**
     * Writing a value equal to the current one does not notify readers.
     */
    public static final MutableState<Boolean> enabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public static boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
