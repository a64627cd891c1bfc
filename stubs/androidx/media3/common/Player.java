// Stand-in for androidx.media3.common.Player (media3 is served only by Google's Maven, not reachable
// here): the player interface with only the members that built files call.
package androidx.media3.common;

public interface Player {
    /** Events of a player; every callback does nothing unless overridden. */
    interface Listener {
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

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
