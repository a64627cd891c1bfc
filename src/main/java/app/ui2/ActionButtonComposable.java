/*
 * Holds a title, a subtitle, a click callback and saved change flags. When called with a Composer,
 * it calls one of three composable functions with them, chosen by variant: 0 goes to
 * UiHelpers.ErrorState, 1 goes to CatalogScreen.ShowWebContent, and any other value goes to
 * CatalogScreen.showMarketDialog.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionButtonComposable implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    public ActionButtonComposable(String title, String subtitle, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0: {
                // OR-ing 1 sets bit 0 of the stored flags, the bit the Compose runtime treats as a
                // forced change, so the target runs instead of skipping. For example, stored 6
                // becomes 7 before updateChangedFlags, and stored 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiHelpers.ErrorState(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogScreen.ShowWebContent(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CatalogScreen.showMarketDialog(this.title, this.subtitle, this.onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
