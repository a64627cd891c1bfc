/*
 * Lazily yields value divided by 100 as a boxed Float: 75 gives 0.75f and 150 gives 1.5f.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class PercentValue implements Function0 {
    public final int value;

    @Override
    public final Object invoke() {
        return (this.value / 100.0f);
    }

    public PercentValue(int value) {
        this.value = value;
    }
}
