package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the arguments for one UiHelpers.showGiftDialog call, so the same call can be made again
 * later with the composer it is given.
 */
public final class LabeledActionContent implements Function2 {
    public final int value;
    public final String label;
    public final String description;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The fields are final and set only here, so every invoke passes the same value, label,
     * description, onClick and defaults.
     */
    public LabeledActionContent(int value, String label, String description, Function0 onClick, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. The unboxed int is read and then
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Re-run the composable with the updated change flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.showGiftDialog(this.value, this.label, this.description, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
