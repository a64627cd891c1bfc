/*
 * Composable lambda that shows AppHelpers.MainContent when loading is true, and
 * PlanHelper.showGiftContent with compact otherwise. Each branch opens its own replace group with
 * a distinct key. When loading flips, Compose therefore replaces one branch's content rather than
 * reusing it for the other.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ToggleContentBlock implements Function2 {
    public final boolean loading;
    public final boolean compact;

    /**
     * Both values are fixed once set; showing the other branch takes a new instance.
     */
    public ToggleContentBlock(final boolean loading, final boolean compact) {
        this.loading = loading;
        this.compact = compact;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        final int n = (Integer) p2;
        // Runs the body unless the flags' low two bits are 2 and the composer may skip.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            if (loading) {
                // Each branch opens exactly one group, and the single endReplaceGroup below closes
                // it, keeping the composer's groups balanced.
                composer.startReplaceGroup(732124746);
                AppHelpers.MainContent(0, composer);
            } else {
                composer.startReplaceGroup(732125173);
                PlanHelper.showGiftContent(compact, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
