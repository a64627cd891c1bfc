/*
 * Holds the icon, count, active flag, enabled flag and click callback for one
 * UiHelpers.ReactionButton call, and passes them each time invoke is called with a Composer,
 * returning Unit. The fields are final and set once in the constructor, so every invocation passes
 * the same values.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DraftActionHandler implements Function2 {
    public final ImageVector icon;
    public final int count;
    public final boolean active;
    public final boolean enabled;
    public final Function0 onClick;

    public DraftActionHandler(ImageVector icon, int count, boolean active, boolean enabled, Function0 onClick, int flags) {
        this.icon = icon;
        this.count = count;
        this.active = active;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be a Composer. Any other object makes this cast throw
        // ClassCastException before UiHelpers.ReactionButton is reached.
        Composer composer = (Composer) composerObject;
        // The incoming changedObject is never read. Each call passes the fixed value from
        // RecomposeScopeImplKt.updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UiHelpers.ReactionButton(icon, count, this.active, enabled, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
