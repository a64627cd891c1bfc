package app.ui2

import androidx.compose.runtime.MutableIntState

/**
 * One of the app's merged action classes, by [kind]: kind 13 is the post composer's first tab
 * segment (ToggleRowContent), which goes back to the editor (tab 0) as PlaybackAction goes to the
 * drafts (tab 1); kind 17 the TV player panel's load bar (SeasonPlayerScreen), the percent in
 * [state] as a fraction.
 */
class SeekPoints(private val state: MutableIntState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> state.intValue.coerceIn(0, 100) / 100f
        else -> UiHelpers.setCounter(state, 0)
    }
}
