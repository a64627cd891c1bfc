/*
 * Composable content lambda that draws an item list. It passes its two stored lists, the focus
 * requester, the index and two callbacks to AppHelpers.showItemList together with the composer it
 * is called with.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

public final class WallPageRender implements Function2 {
    public final List itemsA;
    public final List itemsB;
    public final FocusRequester state;
    public final int index;
    /**
     * onFirst and onSecond are forwarded in that order, after index.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final int mode;

    public WallPageRender(List itemsA, List itemsB, FocusRequester state, int index, Function1 onFirst, Function1 onSecond, int i, int mode) {
        this.mode = mode;
        this.itemsA = itemsA;
        this.itemsB = itemsB;
        this.state = state;
        this.index = index;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same arguments, so mode does not change what
        // is drawn.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.showItemList(this.itemsA, this.itemsB, this.state, this.index, this.onFirst, this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.showItemList(this.itemsA, this.itemsB, this.state, this.index, this.onFirst, this.onSecond, composer2, RecomposeScopeImplKt.updateChangedFlags(196609));
                break;
        }
        return Unit.INSTANCE;
    }
}
