// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is served only by Google's Maven, not
// reachable here): the ExoPlayer interface, a Player; no members of its own are called yet.
package androidx.media3.exoplayer;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
}
