package app.feed.ui;

import ub.i_2;

public interface ContentCollector {
    /**
     * May return the suspension marker instead of completing, and callers must return it
     * unchanged.
     */
    Object collect(ThemeProvider source, i_2 continuation);
}
