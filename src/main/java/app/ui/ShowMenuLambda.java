/*
 * Recompose restart callback: it keeps showMenu's arguments and, when invoked with a Composer,
 * calls Decorations.showMenu again with them.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.selection.MenuAnchor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of Decorations.showMenu: calls it again with the caller's changed bits. */
public final class ShowMenuLambda implements Function2 {
    public final MenuAnchor anchor;
    public final Modifier modifier;
    public final long offset;
    public final int changed;

    public ShowMenuLambda(MenuAnchor anchor, Modifier modifier, long offset, int changed) {
        this.anchor = anchor;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // ORing in 1 forces the restarted call to recompose, and updateChangedFlags adapts the
        // stored flags for reuse; the second argument is ignored.
        Decorations.showMenu(this.anchor, this.modifier, this.offset, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
