package app.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Cleanup that runs when the effect is disposed. The kind picks the cleanup, and target and value
 * are cast to match it.
 */
class DisposeHandle(
    val kind: Int,
    val target: Any?,
    val value: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // Removes the listener that the effect added to the player.
            8 -> (target as ExoPlayer).removeListener(value as Player.Listener)
        }
    }
}
