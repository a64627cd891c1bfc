/*
 * A no-argument callback holding five player state holders, handing them all to
 * AppHelpers.resetPlayer each time it is invoked.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ReloadAction(val videoUrl: MutableState<String?>, val isPlaying: MutableState<Boolean>, val positionMs: MutableIntState, val retryCount: MutableIntState, val hasError: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        AppHelpers.resetPlayer(
                videoUrl,
                isPlaying,
                positionMs,
                retryCount,
                hasError
        )
    }
}
