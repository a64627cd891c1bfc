package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts loadBlacklistPage only when the received Boolean is false; true does nothing. A null or
 * non-Boolean value throws at the cast. The trailing 1 is fixed.
 */
public final class GatedAction implements Function1 {
    public final v0.u0_2 gateState;
    public final v0.u0_2 flagState;
    public final v0.b1_2 pageState;
    public final v0.u0_2 resultState;
    public final v0.b1_2 countState;
    public final v0.b1_2 indexState;

    /**
     * The parameters put resultState before pageState, unlike the field order.
     */
    public GatedAction(v0.u0_2 gateState, v0.u0_2 flagState,
                       v0.u0_2 resultState, v0.b1_2 pageState,
                       v0.b1_2 countState, v0.b1_2 indexState) {
        this.gateState = gateState;
        this.flagState = flagState;
        this.pageState = pageState;
        this.resultState = resultState;
        this.countState = countState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object value) {
        boolean flag = ((Boolean) value).booleanValue();
        if (!flag) {
            v0.b1_2 indexState = this.indexState;
            UiHelpers.loadBlacklistPage(this.gateState, this.flagState, this.pageState, this.resultState, this.countState, indexState, 1);
        }
        return Unit.INSTANCE;
    }
}
