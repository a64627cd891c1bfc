/*
 * Action that passes its FocusRequester to r1.u_2.a each time it is invoked and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;

public final class DelegatedAction implements Function0 {
    /**
     * Every value, 0 or any other, reaches the same call, so variant does not change the result.
     */
    public final int variant;
    public final FocusRequester target;

    public DelegatedAction(FocusRequester target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                r1.u_2.a(this.target);
                break;
            default:
                r1.u_2.a(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
