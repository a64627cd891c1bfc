/*
 * Compose content function that forwards a fixed id, action and callback to one of two screen
 * functions chosen by selector: 0 draws collectionScreen and any other value draws postScreen.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConditionalRunner implements Function2 {
    public final int selector;
    public final int id;
    public final Function0 action;
    public final Function1 callback;

    public ConditionalRunner(int id, Function0 action, Function1 callback, int flags, int selector) {
        this.selector = selector;
        this.id = id;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed only for its cast. The mask passed on is always
        // the fixed 433 run through updateChangedFlags, never the caller's flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                int iCacheKey = RecomposeScopeImplKt.updateChangedFlags(433);
                AppHelpers.collectionScreen(this.id, this.action, this.callback, composer, iCacheKey);
                return Unit.INSTANCE;
            default:
                int iCacheKey2 = RecomposeScopeImplKt.updateChangedFlags(433);
                AppHelpers.postScreen(this.id, this.action, this.callback, composer, iCacheKey2);
                return Unit.INSTANCE;
        }
    }
}
