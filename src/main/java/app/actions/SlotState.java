/*
 * Mutable record for one lazy-layout slot: a fixed key, value and owning factory, a changeable
 * slot index, and a pending lambda that CleanupTask kind 0 sets to null.
 */
package app.actions;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SlotState {
    public final Object key;
    public final LazyLayoutItemContentFactory owner;
    public ComposableLambda pending;
    public int slot;
    public final Object value;

    public SlotState(LazyLayoutItemContentFactory owner, int slot, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.slot = slot;
    }
}
