/*
 * A small callback over one shared MutableState whose result depends on variant. Variant 0 clears
 * the state, 1 returns the value as LayoutCoordinates, and 2 and all others wrap its Function1
 * value in lazy list or lazy grid interval content.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.ui.layout.LayoutCoordinates;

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
                // Returns Unit, while the other branches return the value or a new object.
                this.valueState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // A null value yields null, and a value of another type throws ClassCastException.
                return (LayoutCoordinates) this.valueState.getValue();
            case 2:
                // A new interval-content object is built on every call from whatever function the
                // state holds at that moment.
                return new LazyListIntervalContent((Function1) this.valueState.getValue());
            default:
                return new LazyGridIntervalContent((Function1) this.valueState.getValue());
        }
    }
}
