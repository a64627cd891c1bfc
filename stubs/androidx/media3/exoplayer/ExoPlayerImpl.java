// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (media3 is served only by Google's Maven,
// not reachable here): the player that ExoPlayer.Builder builds. It decodes and draws nothing; it
// keeps what the app's calls set (the item, play when ready, the position, the speed, released)
// and tells its listeners when playing starts or stops. The players built on this device are
// listed in BUILT, as the device's player service would know them.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    /** Every player built so far, oldest first. */
    public static final List<ExoPlayerImpl> BUILT = new CopyOnWriteArrayList<>();

    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem item;
    private boolean prepared;
    private boolean playWhenReady;
    private long position;
    private boolean released;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);

    ExoPlayerImpl(Context context) {
        BUILT.add(this);
    }

    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        boolean was = isPlaying();
        item = mediaItem;
        position = 0;
        prepared = false;
        changed(was);
    }

    @Override public MediaItem getCurrentMediaItem() { return item; }

    @Override
    public void prepare() {
        boolean was = isPlaying();
        prepared = item != null;
        for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(STATE_READY);
        changed(was);
    }

    @Override public void play() { setPlayWhenReady(true); }
    @Override public void pause() { setPlayWhenReady(false); }

    /** Whether the player plays once ready. */
    public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public boolean isPlaying() { return prepared && playWhenReady && !released; }
    @Override public long getCurrentPosition() { return position; }
    @Override public long getDuration() { return item == null ? C_TIME_UNSET : 24 * 60 * 1000L; }
    @Override public PlaybackParameters getPlaybackParameters() { return parameters; }
    @Override public void setPlaybackParameters(PlaybackParameters p) { parameters = p; }
    @Override public void seekTo(long positionMs) { position = Math.max(0, positionMs); }

    @Override
    public void release() {
        boolean was = isPlaying();
        released = true;
        changed(was);
        listeners.clear();
    }

    /** Whether release() was called. */
    public boolean isReleased() { return released; }

    private static final long C_TIME_UNSET = Long.MIN_VALUE + 1;

    private void setPlayWhenReady(boolean value) {
        boolean was = isPlaying();
        playWhenReady = value;
        changed(was);
    }

    private void changed(boolean was) {
        boolean now = isPlaying();
        if (now != was) for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(now);
    }
}
