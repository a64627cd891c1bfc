/*
 * Process-wide singleton with one static, insertion-ordered set reachable from any code.
 */
package app.ui2;

import java.util.LinkedHashSet;

// Общий набор записей.
public final class Registry {
    public static final Registry instance = new Registry();

    public static final LinkedHashSet entries = new LinkedHashSet();
}
