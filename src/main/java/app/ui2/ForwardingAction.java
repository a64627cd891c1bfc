package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingAction implements Function2 {
    public final int mode;
    public final Function1 firstArg;
    public final Function1 secondArg;
    public final Function1 thirdArg;
    public final Function0 action;

    /**
     * The first int parameter is not stored.
     */
    public ForwardingAction(int unused, int mode, Function0 action,
                            Function1 firstArg, Function1 secondArg,
                            Function1 thirdArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.action = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // All three modes make the same call, so mode does not change what is drawn. b is only
        // checked as an Integer, and a null b throws. The int passed on is always RecomposeScopeImplKt.updateChangedFlags(3511),
        // whatever b holds.
        switch (mode) {
            case 0 -> { ((Integer) b).getClass(); int p = RecomposeScopeImplKt.updateChangedFlags(3511); UiHelpers.drawFeedScreen(firstArg, secondArg, thirdArg, action, (Composer) a, p); }
            case 1 -> { ((Integer) b).getClass(); int p = RecomposeScopeImplKt.updateChangedFlags(3511); UiHelpers.drawFeedScreen(firstArg, secondArg, thirdArg, action, (Composer) a, p); }
            default -> { ((Integer) b).getClass(); int p = RecomposeScopeImplKt.updateChangedFlags(3511); UiHelpers.drawFeedScreen(firstArg, secondArg, thirdArg, action, (Composer) a, p); }
        }
        return Unit.INSTANCE;
    }
}
