package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Holds every state the launch needs so that one click passes them all at once.
 */
public final class ScreenLauncher implements Function0 {
    public final String text;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableIntState intState;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;

    public ScreenLauncher(String text, MutableState state1, MutableState state2, MutableIntState intState, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7) {
        this.text = text;
        this.state1 = state1;
        this.state2 = state2;
        this.intState = intState;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
    }

    @Override
    public final Object invoke() {
        String text = this.text;
        // The text goes after the states here, unlike the field order, and is followed by the
        // defaults of genre and query (the 1024 mask of the compiled call).
        UiHelpers.loadPremiumItems(state1, state2, intState, state3, state4, state5, state6, state7, text, "", "");
        return Unit.INSTANCE;
    }
}
