package a7

import app.ui2.AppState
import app.ui2.EnabledState

/**
 * Selector-int lambda class (R8's a7.a). Built here: kind 6, the default factory of
 * PrefetchUtils.executorKey, which supplies no executor, so text is laid out without prefetch
 * unless one is provided; kind 2, a message bubble's tap, which does nothing (the long press opens
 * its menu); kind 22, the top bar's theme button (app/ui2/UiLambda.kt kind 0), which switches
 * between the dark and the light theme and keeps the choice ("dark", read at start); kind 14, the
 * default factory of ThemeDefaults' two composition locals, which supplies no style until one is
 * provided.
 */
class ActionLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 22) {
            val dark = !EnabledState.isEnabled()
            EnabledState.enabledState.value = dark
            AppState.session.prefs.edit().putBoolean("dark", dark).apply()
        }
        return null
    }
}
