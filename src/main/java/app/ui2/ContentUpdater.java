/*
 * Re-runs CatalogScreen.showGnContent as a Compose restart callback: invoke receives the Composer
 * and an Integer, ignores the Integer, and forwards the stored isVisible flag together with the
 * stored changed mask, adjusted by RecomposeScopeImplKt.updateChangedFlags. Both stored values are
 * fixed at construction, so each re-run repeats the same arguments.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentUpdater implements Function2 {
    public final int flags;
    public final boolean isVisible;
    public final int changed;

    /**
     * Arguments arrive in the order changed, flags, isVisible, which differs from the field order,
     * so callers must pass the mask first.
     */
    public ContentUpdater(int changed, int flags, boolean isVisible) {
        this.flags = flags;
        this.isVisible = isVisible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every case, default included, makes the same call and returns Unit.INSTANCE, so the
        // value of flags does not change the result.
        switch (selector) {
            case 0:
                // changed | 1 always sets the lowest bit before it goes to RecomposeScopeImplKt.updateChangedFlags.
                CatalogScreen.showGnContent(this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CatalogScreen.showGnContent(this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                CatalogScreen.showGnContent(this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                CatalogScreen.showGnContent(this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                CatalogScreen.showGnContent(this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CatalogScreen.showGnContent(this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
