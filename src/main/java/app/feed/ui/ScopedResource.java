package app.feed.ui;

import h0.g_2;

import ob.n_2;

import oc.c_2;
import oc.j_2;

public final class ScopedResource implements g_2 {
    public final ThemeProvider source;
    public final c_2 scope;

    public ScopedResource(ThemeProvider source) {
        this.source = source;
        this.scope = j_2.a(0, 7, null);
    }

    /**
     * Hands n_2.a to the scope built in the constructor, so each instance closes only its own
     * scope.
     */
    @Override
    public final void close() {
        n_2 unit = n_2.a;
        this.scope.l(unit);
    }
}
