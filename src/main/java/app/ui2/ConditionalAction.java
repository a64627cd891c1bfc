package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 0: сбрасывает флаг в false и выполняет действие.
// Иначе: выполняет действие, только если флаг = false.
public final class ConditionalAction implements Function0 {
    private final int mode;
    private final MutableState state;
    private final Function0 action;

    public ConditionalAction(Function0 action, MutableState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke() {
        int current = mode;
        // In mode 0 the flag is cleared first, so it is already false when action runs.
        if (current == 0) {
            UiHelpers.setBooleanState(state, false);
            action.invoke();
            return Unit.INSTANCE;
        }
        // state must hold a non-null Boolean, because unboxing null throws.
        if (!((Boolean) state.getValue()).booleanValue()) { // выполнить действие, только если флаг false
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
