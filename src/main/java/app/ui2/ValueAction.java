package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Variant 0 clears the stored value, 1 returns it, 2 and 3 wrap it; the casts throw if the stored
 * type differs.
 */
public final class ValueAction implements Function0 {
    // Selects which of the actions this instance performs
    public final int variant;
    public final MutableState valueState;

    public ValueAction(int variant, MutableState valueState) {
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.valueState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                return (k2.w_2) this.valueState.getValue();
            case 2:
                return new y.f_2((Function1) this.valueState.getValue());
            default:
                return new z.i_2((Function1) this.valueState.getValue());
        }
    }
}
