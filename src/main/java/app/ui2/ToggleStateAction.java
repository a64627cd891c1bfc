/*
 * Makes one write to a single MutableState per call, chosen by kind, and returns Unit.INSTANCE.
 * Kinds 1 and 18 invert the Boolean currently held, and the default branch inverts the result of
 * AppHelpers.isFlagSet, so the values these kinds write depend on the current value. Kinds 22, 23
 * and 25 pass true to AppHelpers.setStateValue. All remaining kinds store a constant, so calling
 * them twice leaves the same value as calling them once.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Each kind writes one value into state: null, "", TRUE, FALSE, the negation of the current
 * Boolean, or a flag through AppHelpers.setStateValue. Kinds above 28 take the default branch.
 */
public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * kind is stored without checks; any int outside 0 to 28, negatives included, selects the
     * default branch.
     */
    public ToggleStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1: MutableState state = this.state;
                // state must hold a non-null Boolean, because null or another type makes the cast
                // or the unboxing throw. TRUE becomes FALSE and FALSE becomes TRUE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 2: this.state.setValue(null);
                return Unit.INSTANCE;
            case 3: this.state.setValue(null);
                return Unit.INSTANCE;
            case 4: this.state.setValue(null);
                return Unit.INSTANCE;
            case 5: this.state.setValue(null);
                return Unit.INSTANCE;
            // Kinds 6, 8 and 15 write the empty String, so after them state holds a String rather
            // than the null written by most other kinds.
            case 6: this.state.setValue("");
                return Unit.INSTANCE;
            case 7: this.state.setValue(null);
                return Unit.INSTANCE;
            case 8: this.state.setValue("");
                return Unit.INSTANCE;
            case 9: this.state.setValue(null);
                return Unit.INSTANCE;
            case 10: this.state.setValue(null);
                return Unit.INSTANCE;
            case 11: this.state.setValue(null);
                return Unit.INSTANCE;
            case 12: this.state.setValue(null);
                return Unit.INSTANCE;
            case 13: this.state.setValue(null);
                return Unit.INSTANCE;
            case 14: this.state.setValue(null);
                return Unit.INSTANCE;
            case 15: this.state.setValue("");
                return Unit.INSTANCE;
            case 16: this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17: this.state.setValue(null);
                return Unit.INSTANCE;
            case 18: MutableState state2 = this.state;
                // Kind 18 repeats kind 1, so two calls in a row restore the original value.
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19: this.state.setValue(null);
                return Unit.INSTANCE;
            case 20: this.state.setValue(null);
                return Unit.INSTANCE;
            case 21: this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kinds 22, 23 and 25 go through AppHelpers.setStateValue, while kinds 16, 24, 26 and 28
            // store TRUE directly.
            case 22: AppHelpers.setStateValue(this.state, true);
                return Unit.INSTANCE;
            case 23: AppHelpers.setStateValue(this.state, true);
                return Unit.INSTANCE;
            case 24: this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25: AppHelpers.setStateValue(this.state, true);
                return Unit.INSTANCE;
            case 26: this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Kinds 0, 21 and 27 all write FALSE regardless of what state held.
            case 27: this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28: this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: MutableState state3 = this.state;
                // The stored value is the negation of what AppHelpers.isFlagSet returns for this
                // same state object.
                state3.setValue(Boolean.valueOf(!AppHelpers.isFlagSet(state3)));
                return Unit.INSTANCE;
        }
    }
}
