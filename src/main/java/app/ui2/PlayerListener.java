/*
 * Player listener that mirrors the player's playing flag into playingState. Whenever the playback
 * state changes, it copies a positive duration into stateHolder.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class PlayerListener implements Player.Listener {
    public final MutableState playingState;

    public final ExoPlayer player;
    public final MutableLongState stateHolder;

    public PlayerListener(MutableState playingState, ExoPlayer player, MutableLongState stateHolder) {
        this.playingState = playingState;
        this.player = player;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onIsPlayingChanged(boolean p1) {
        // The boolean is boxed and written on every callback.
        playingState.setValue(p1);
    }

    @Override
    public final void onPlaybackStateChanged(int p1) {
        // Only a value above zero from getDuration() reaches stateHolder; zero or less leaves the holder
        // unchanged.
        if (player.getDuration() > 0L) {
            long m = player.getDuration();
            stateHolder.setLongValue(m);
        }
    }
}
