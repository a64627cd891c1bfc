/*
 * Wraps a composable call as a function of a Composer and a changed mask, calling ErrorScreen for
 * variant 0 or renderRequestForm otherwise, with the stored action.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedInvoker implements Function2 {
    public final int variant;
    public final int index;
    public final Function0 action;
    public IndexedInvoker(int index, Function0 action) {
        this.variant = 0;
        this.action = action; this.index = index;
    }
    /**
     * The middle argument is not stored; calling this overload is what sets variant 1.
     */
    public IndexedInvoker(int index, int unused, Function0 action) {
        this.variant = 1;
        this.index = index; this.action = action;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        Composer composer = (Composer) arg1;
        Integer changed = (Integer) arg2;
        switch (variant) {
            case 0: {
                // The result is discarded, but unboxing a null mask throws here.
                changed.intValue();
                // The index with its lowest bit set, so 6 becomes 7, is passed through
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags((index | 1));
                app.ui2.CatalogScreen.ErrorScreen(this.action, composer, flags);
                break;
            }
            default: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                app.ui2.CatalogScreen.renderRequestForm(index, this.action, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
