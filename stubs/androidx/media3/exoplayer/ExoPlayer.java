// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is served only by Google's Maven, not
// reachable here): the ExoPlayer interface, a Player, and its Builder.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
    /** Builds a player for a Context. */
    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl(context);
        }
    }
}
