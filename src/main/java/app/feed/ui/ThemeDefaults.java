/*
 * Declares two static composition locals, each with a separate a7.ActionLambda(14) as its default
 * factory; a change to a provided static value recomposes everything inside that provider.
 */
package app.feed.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ThemeDefaults {
    public static final StaticProvidableCompositionLocal primaryStyle;
    public static final StaticProvidableCompositionLocal secondaryStyle;

    static {
        a7.ActionLambda primary = new a7.ActionLambda(14);
        primaryStyle = new StaticProvidableCompositionLocal(primary);
        a7.ActionLambda secondary = new a7.ActionLambda(14);
        secondaryStyle = new StaticProvidableCompositionLocal(secondary);
    }
}
