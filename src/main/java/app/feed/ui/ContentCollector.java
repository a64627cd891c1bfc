/*
 * Single-method contract, implemented by VideoStateHolder, that collects from a ThemeProvider with
 * a continuation.
 */
package app.feed.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
public interface ContentCollector {
    Object collect(ThemeProvider source, SuspendLambda continuation);
}
