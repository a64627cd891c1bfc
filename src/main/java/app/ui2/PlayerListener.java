package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableState;

public final class PlayerListener implements t4.m0_2 {
    public final MutableState playingState;

    public final ExoPlayer player;
    public final v0.c1_2 stateHolder;

    public PlayerListener(MutableState playingState, ExoPlayer player, v0.c1_2 stateHolder) {
        this.playingState = playingState;
        this.player = player;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void F(boolean p1) {
        // Passes the flag straight into playingState.
        playingState.setValue(p1);
    }

    @Override
    public final void y(int p1) {
        // Only a value above zero from M() reaches stateHolder; zero or less leaves the holder
        // unchanged.
        if (((a5.h0_2) player).M() > 0L) {
            long m = ((a5.h0_2) player).M();
            stateHolder.h(m);
        }
    }
}
