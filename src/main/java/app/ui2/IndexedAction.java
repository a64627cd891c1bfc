/*
 * Turns an index and a target object into a no-argument callback. Kind 0 removes an entry from a
 * SnapshotStateList. Any other kind passes the target's text layout result and the index to
 * x2.j0_2.d and returns its result.
 */
package app.ui2;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 0-arg callback that applies its int index to the captured target.
 */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    public IndexedAction(final int index, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // index is an int, so remove(int) drops the element at that position and shifts later
            // ones down. An index outside the list throws.
            case 0: {
                ((SnapshotStateList) target).remove(index);
                return Unit.INSTANCE;
            }
            default: return x2.j0_2.d(((SelectableInfo) target).getTextLayoutResult(), index);
        }
    }
}
