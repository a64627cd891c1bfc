/*
 * Holds the arguments for one of two UiHelpers composables and calls it when invoked with a
 * Composer and an Integer. The constructor used fixes which helper runs, and key, callback and
 * flag feed whichever one it is.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * kind is fixed by the constructor used and decides how target is cast in invoke: kind 0 holds a
 * ImageVector, kind 1 a Function1.
 */
public final class KeyedAction2 implements Function2 {
    public final int kind;
    public final String key;
    public final Object target;
    public final Function0 callback;
    public final boolean flag;
    public final int mask;

    public KeyedAction2(ImageVector image, String key, boolean flag, Function0 callback, int mask) {
        this.kind = 0;
        this.target = image;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
        this.mask = mask;
    }

    /**
     * The fifth int is dropped; target holds the listener that showSearchBar receives.
     */
    public KeyedAction2(String key, Function1 listener, Function0 callback, boolean flag, int ignored, int mask) {
        this.kind = 1;
        this.key = key;
        this.target = listener;
        this.callback = callback;
        this.flag = flag;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ImageVector image = (ImageVector) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // mask | 1 keeps the caller's bits and sets the lowest one before conversion; e.g.
                // mask 6 becomes 7, and mask 7 stays 7.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                UiHelpers.ReactionIcon(image, key, flag, callback, composer, changedBits);
                break;
            }
            // Only kind 1 reaches here, because the two constructors set no other value.
            default: {
                Function1 listener = (Function1) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(49);
                // The written showSearchBar has no defaulted parameter, so mask is not passed on.
                UiHelpers.showSearchBar(key, listener, callback, flag, composer, changedBits);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
