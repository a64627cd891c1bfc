package app.feed.ui;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.Unit;
public final class ScopedResource implements TextContextMenuSession {
    public final ThemeProvider source;
    public final oc.c_2 scope;

    public ScopedResource(ThemeProvider source) {
        this.source = source;
        this.scope = oc.j_2.a(0, 7, null);
    }

    /**
     * Hands Unit.INSTANCE to the scope built in the constructor, so each instance closes only its own
     * scope.
     */
    @Override
    public final void close() {
        Unit unit = Unit.INSTANCE;
        this.scope.l(unit);
    }
}
