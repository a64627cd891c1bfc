/*
 * Wraps a single MutableIntState update as a Function0 so it can be passed as a callback; action
 * is fixed at construction and selects which update runs. Branches set a constant from 0 to 4, add
 * one, cycle through 0, 1 and 2, decrease while positive, or store a value through
 * ScreenHelpers.storeId. Any action outside 0 to 16 only reads the counter and returns a Float.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import kotlin.ranges.RangesKt;

// Helpers for MutableIntState increment/decrement operations
public final class CounterAction implements Function0 {
    public final int action;
    public final MutableIntState counter;

    public CounterAction(MutableIntState counter, int action) {
        this.action = action;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                counter.setIntValue(0);
                return Unit.INSTANCE;
            case 1: {
                int current = counter.getIntValue();
                // There is no upper bound: past Integer.MAX_VALUE the increment wraps to
                // Integer.MIN_VALUE.
                counter.setIntValue(current + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                int val = counter.getIntValue();
                counter.setIntValue(val + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                counter.setIntValue(0);
                return Unit.INSTANCE;
            }
            case 4: {
                counter.setIntValue(1);
                return Unit.INSTANCE;
            }
            case 5: {
                counter.setIntValue(0);
                return Unit.INSTANCE;
            }
            case 6: {
                counter.setIntValue(1);
                return Unit.INSTANCE;
            }
            case 7: {
                counter.setIntValue(2);
                return Unit.INSTANCE;
            }
            case 8: {
                counter.setIntValue(3);
                return Unit.INSTANCE;
            }
            case 9: {
                counter.setIntValue(4);
                return Unit.INSTANCE;
            }
            case 10: {
                int val = counter.getIntValue();
                counter.setIntValue(val + 1);
                return Unit.INSTANCE;
            }
            case 11: {
                int val = counter.getIntValue();
                counter.setIntValue(val + 1);
                return Unit.INSTANCE;
            }
            case 12: {
                ScreenHelpers.storeId(counter, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                ScreenHelpers.storeId(counter, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                int val = counter.getIntValue();
                // The value cycles 0, 1, 2, 0, because from 2 the result is (2 + 1) % 3 = 0. A
                // negative start stays negative; for example, -2 gives -1.
                counter.setIntValue((val + 1) % 3);
                return Unit.INSTANCE;
            }
            case 15: {
                int val = counter.getIntValue();
                // The guard keeps a counter that starts at 0 or above from going below 0; a value
                // of 0 stays 0.
                if (val > 0) {
                    counter.setIntValue(val - 1);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int val = counter.getIntValue();
                if (val > 0) {
                    // This applies the same floor as action 15, but the new value goes through
                    // ScreenHelpers.storeId instead of setIntValue.
                    ScreenHelpers.storeId(counter, val - 1);
                }
                return Unit.INSTANCE;
            }
            // Only this branch returns a Float, the value from RangesKt.coerceIn divided by 100; all others
            // return Unit.INSTANCE.
            default: {
                int val = counter.getIntValue();
                // Values below 2 become 0.02 and values above 100 become 1.0; for example, 50
                // gives 0.5.
                return (float) RangesKt.coerceIn(val, 2, 100) / 100.0f;
            }
        }
    }
}
