/*
 * Calls a wrapped Function0 and maps mode to a return value: modes 0 to 3 give Unit, modes 4 to 6
 * give Boolean.TRUE, and 7 or any other value give the delegate's own result clamped to the range
 * 0 to 1.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelegatingAction0 implements Function0 {
    public final int mode;
    public final Function0 delegate;

    public DelegatingAction0(int mode, Function0 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 5:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 6:
                this.delegate.invoke();
                return Boolean.TRUE;
            case 7:
                // Here the delegate must return a Number, or the cast throws; e.g. 1.4 returns
                // 1.0, -0.2 returns 0.0 and 0.35 is returned as is. A NaN passes both tests
                // unchanged.
                float value = ((Number) this.delegate.invoke()).floatValue();
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return Float.valueOf(value > 1.0f ? 1.0f : value);
            default:
                float value2 = ((Number) this.delegate.invoke()).floatValue();
                if (value2 < 0.0f) {
                    value2 = 0.0f;
                }
                return Float.valueOf(value2 > 1.0f ? 1.0f : value2);
        }
    }
}
