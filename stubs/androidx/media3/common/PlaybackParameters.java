// Stand-in for androidx.media3.common.PlaybackParameters (media3 is served only by Google's Maven,
// not reachable here): the playback speed and pitch a player applies, with only the members built
// files use.
package androidx.media3.common;

public final class PlaybackParameters {
    /** The factor by which playback is sped up. */
    public final float speed;
    /** The factor by which pitch is scaled. */
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
