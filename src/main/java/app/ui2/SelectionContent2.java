/*
 * Replays a call to UiHelpers.DonationScreen using arguments captured at construction, so Compose
 * can run it again with a new Composer. invoke casts both arguments, sets bit 0 of the stored
 * flags, passes them through updateChangedFlags, and then makes the call with the stored enabled,
 * state, onClick and defaults values. Both switch branches run the same steps, so the outcome does
 * not depend on classId.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

public final class SelectionContent2 implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final FocusRequester state;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * classId is the last parameter but the first field assigned. Callers pass it after defaults.
     */
    public SelectionContent2(boolean enabled, FocusRequester state, Function0 onClick, int changed, int defaults, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the casts throw. The int
                // value itself is discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 before the update. For example, changed = 6 becomes 7 here, and the
                // updated result, not the raw field, is what reaches DonationScreen.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.DonationScreen(this.enabled, this.state, this.onClick, composer, updateChangedFlags, this.defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.DonationScreen(this.enabled, this.state, this.onClick, composer2, updateChangedFlags2, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
