package app.feed.ui;

import k2.w_2;

/**
 * Read from ScopedResource.source and passed to the renderer along with that resource.
 */
public interface ThemeProvider {
    long getOffset(w_2 style);

    h0.c_2 getTheme();

    s1.c_2 getTypography(w_2 style);
}
