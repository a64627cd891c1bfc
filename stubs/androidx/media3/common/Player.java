// Stand-in for androidx.media3.common.Player (media3 is served only by Google's Maven, not reachable
// here): the player interface with only the members that built files call.
package androidx.media3.common;

public interface Player {
    /** Playback state: the player has its media and can play at once. */
    int STATE_READY = 3;

    /** Events of a player; every callback does nothing unless overridden. */
    interface Listener {
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Replaces the playlist with one item. */
    void setMediaItem(MediaItem mediaItem);

    /** The item being played, or null. */
    MediaItem getCurrentMediaItem();

    /** Gets the player ready to play its item. */
    void prepare();

    /** Plays once ready (play when ready). */
    void play();

    /** Pauses (no play when ready). */
    void pause();

    /** Whether playback runs (ready and play when ready). */
    boolean isPlaying();

    /** The playback position in the current item, in milliseconds. */
    long getCurrentPosition();

    /** The duration of the current item in milliseconds, or C.TIME_UNSET when it is not known. */
    long getDuration();

    /** The speed and pitch playback currently runs at. */
    PlaybackParameters getPlaybackParameters();

    /** Sets the speed and pitch of playback. */
    void setPlaybackParameters(PlaybackParameters playbackParameters);

    /** Seeks to a position in the current item, in milliseconds. */
    void seekTo(long positionMs);

    /** Releases the player; it must not be used afterwards. */
    void release();
}
