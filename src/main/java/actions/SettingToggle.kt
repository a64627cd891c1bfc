package actions

import android.content.Context
import app.ui2.AppState
import app.ui2.EnabledState
import app.ui2.MotionUtils

/**
 * A settings switch's change (MenuScreenContent kinds 18 and 10), by kind: 22 turns the dark theme
 * on or off (EnabledState, kept as "dark" in the session's preferences, as the header's theme
 * button keeps it), 23 reduced motion (MotionUtils.animationsDisabled, kept as "reduced" in the
 * "motion" preferences); LacornApplication reads both at start.
 */
class SettingToggle(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        if (kind == 22) {
            EnabledState.enabledState.value = on
            AppState.session.prefs.edit().putBoolean("dark", on).apply()
        } else {
            MotionUtils.animationsDisabled.value = on
            AppState.context.getSharedPreferences("motion", Context.MODE_PRIVATE).edit().putBoolean("reduced", on).apply()
        }
        return Unit
    }
}
