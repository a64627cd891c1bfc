/*
 * Action that forwards a fixed tag and three captured states to UiHelpers.onTagSelected on every
 * call and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DispatchAction implements Function0 {
    public final String $tag;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    public DispatchAction(String tag, MutableState second, MutableState third, MutableState fourth) {
        this.$tag = tag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        MutableState fourth = this.fourth;
        // The state objects themselves are passed, not their current values, in the order second,
        // third, fourth.
        UiHelpers.onTagSelected(this.$tag, this.second, this.third, fourth);
        return Unit.INSTANCE;
    }
}
