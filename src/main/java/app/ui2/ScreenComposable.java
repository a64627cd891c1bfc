/*
 * Calls CatalogScreen.renderPost again with the stored arguments each time it is invoked with a
 * Composer. The variant 0 branch and the default branch make the same call, so variant does not
 * change what is rendered. Bit 0 of the stored changedFlags is set before updateChangedFlags,
 * while extraFlags goes through unchanged as the last argument.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenComposable implements Function2 {
    public final int variant;
    public final JSONObject data;
    public final Function1 leadingSlot;
    public final Function1 titleSlot;
    public final Function1 actionSlot;
    public final String heading;
    public final Function1 footerSlot;
    /**
     * columns, changedFlags and extraFlags are stored as given; only changedFlags is changed, and
     * only inside invoke.
     */
    public final int columns;
    public final int changedFlags;
    public final int extraFlags;

    public ScreenComposable(JSONObject data, Function1 leadingSlot, Function1 titleSlot, Function1 actionSlot, String heading, Function1 footerSlot, int columns, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.leadingSlot = leadingSlot;
        this.titleSlot = titleSlot;
        this.actionSlot = actionSlot;
        this.heading = heading;
        this.footerSlot = footerSlot;
        this.columns = columns;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For stored changedFlags of 4, the value given to updateChangedFlags is 5; if bit
                // 0 is already set, as in 5, it stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogScreen.renderPost(this.data, this.leadingSlot, this.titleSlot, this.actionSlot, this.heading, this.footerSlot, this.columns, composer, changed, this.extraFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogScreen.renderPost(this.data, this.leadingSlot, this.titleSlot, this.actionSlot, this.heading, this.footerSlot, this.columns, composer, changed, this.extraFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
