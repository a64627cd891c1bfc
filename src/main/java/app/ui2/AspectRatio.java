/*
 * Returns numerator / denominator as a boxed Float each time it is invoked.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class AspectRatio implements Function0 {
    public final int numerator;
    public final int denominator;

    public AspectRatio(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        // The numerator is cast to float first, so 16 and 9 give about 1.778 rather than 1; a zero
        // denominator gives infinity or NaN and does not throw.
        return Float.valueOf((float) this.numerator / this.denominator);
    }
}
