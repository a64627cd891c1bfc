/*
 * A composable Function2 that forwards a fixed title and subtitle to GameScreens.InfoCard when
 * mode is 0, or to AppHelpers.showTitleWithSubtitle for any other mode. The flags argument passed
 * to invoke is ignored; the stored flags field is used in its place.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringContent implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final int flags;

    /**
     * The constructor order is title, flags, mode, subtitle, which differs from the field order,
     * and a call site can swap the two Strings without any type error.
     */
    public StringContent(String title, int flags, int mode, String subtitle) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        String subtitle;
        int changed;
        switch (mode) {
            case 0: {
                subtitle = this.subtitle;
                String title = this.title;
                // Bit 0 is always set before the value goes through RecomposeScopeImplKt.updateChangedFlags. Mode 0 draws via
                // GameScreens.InfoCard, any other mode via AppHelpers.showTitleWithSubtitle.
                int change = this.flags | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(change);
                GameScreens.InfoCard(title, subtitle, composer2, changed);
                return Unit.INSTANCE;
            }
            default: {
                subtitle = this.subtitle;
                String title = this.title;
                int change = this.flags | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(change);
                AppHelpers.showTitleWithSubtitle(title, subtitle, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
