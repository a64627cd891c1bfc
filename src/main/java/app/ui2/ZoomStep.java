/*
 * Reads or nudges a shared MutableFloatState in steps of 0.1. The mode given at construction picks
 * reading, stepping down or stepping up.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomStep implements Function0 {
    public final int mode;
    public final MutableFloatState target;

    public ZoomStep(MutableFloatState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 reads the value; modes 1 and 2 step it down or up, clamped to [0.75, 1.7].
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                return target.getFloatValue();
            }
            case 1 -> {
                MutableFloatState state = target;
                // For example, 0.8 minus 0.1 gives about 0.7, which is below the bound, so 0.75 is
                // stored. A value already under 0.75 also ends at 0.75.
                float v = state.getFloatValue() - 0.1f;
                state.setFloatValue(v < 0.75f ? 0.75f : v);
                return Unit.INSTANCE;
            }
            default -> {
                MutableFloatState state = target;
                float v = state.getFloatValue() + 0.1f;
                // Any mode other than 0 or 1 steps up. For example, 1.65 becomes about 1.75 and is
                // stored as 1.7, and a value already above 1.7 drops to 1.7.
                state.setFloatValue(v > 1.7f ? 1.7f : v);
                return Unit.INSTANCE;
            }
        }
    }
}
