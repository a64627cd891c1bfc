package app.feed.ui;

import v0.s_2;

public abstract class ThemeDefaults {
    public static final s_2 primaryStyle;
    public static final s_2 secondaryStyle;

    static {
        // Each style gets its own a7.a(14) instance, so no instance is shared.
        a7.a primary = new a7.a(14);
        primaryStyle = new s_2(primary);
        a7.a secondary = new a7.a(14);
        secondaryStyle = new s_2(secondary);
    }
}
