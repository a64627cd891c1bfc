/*
 * Disposal result for a Compose DisposableEffect that releases the held ExoPlayer when the effect
 * leaves composition or restarts.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.DisposableEffectResult;

// В любом режиме вызывает release() у плеера.
public final class PlayerCallback implements DisposableEffectResult {
    private final int mode;
    /**
     * dispose is the only method here that uses the player.
     */
    private final ExoPlayer player;

    public PlayerCallback(ExoPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public void dispose() {
        int current = mode;
        if (current == 0) {
            player.release();
        } else {
            player.release();
        }
    }
}
