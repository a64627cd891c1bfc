// Stand-in for androidx.media3.ui.PlayerView (media3 is served only by Google's Maven, not reachable
// here): the view that shows a player, as a plain FrameLayout that keeps the player and whether its
// controls are on; it draws no video. Only the members that built files call.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    /** Sets the player the view shows, or null for none. */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /** The player the view shows, or null. */
    public Player getPlayer() {
        return player;
    }

    /** Sets whether the view shows its playback controls. */
    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
