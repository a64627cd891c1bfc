/*
 * One-argument callback that reacts to a Boolean. On false it calls UiHelpers.loadBlacklistPage
 * with the six shared states and the page argument 1, and on true it does nothing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class GatedAction implements Function1 {
    public final MutableState gateState;
    public final MutableState flagState;
    public final MutableIntState pageState;
    public final MutableState resultState;
    public final MutableIntState countState;
    public final MutableIntState indexState;

    /**
     * The constructor takes resultState third and pageState fourth, but loadBlacklistPage receives
     * pageState before resultState.
     */
    public GatedAction(MutableState gateState, MutableState flagState,
                       MutableState resultState, MutableIntState pageState,
                       MutableIntState countState, MutableIntState indexState) {
        this.gateState = gateState;
        this.flagState = flagState;
        this.pageState = pageState;
        this.resultState = resultState;
        this.countState = countState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a non-null Boolean: null throws NullPointerException on unboxing and any
        // other type throws ClassCastException.
        boolean flag = ((Boolean) value).booleanValue();
        if (!flag) {
            MutableIntState indexState = this.indexState;
            UiHelpers.loadBlacklistPage(this.gateState, this.flagState, this.pageState, this.resultState, this.countState, indexState, 1);
        }
        return Unit.INSTANCE;
    }
}
