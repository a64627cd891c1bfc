package app.ui2

import androidx.compose.runtime.MutableIntState

/**
 * One of the app's merged action classes, by [kind]; only kind 13 is built: the post composer's
 * first tab segment (ToggleRowContent), which goes back to the editor (tab 0) as PlaybackAction
 * goes to the drafts (tab 1).
 */
class SeekPoints(private val state: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        UiHelpers.setCounter(state, 0)
    }
}
