package app.ui2

import android.content.Context
import android.view.ViewGroup

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * id picks the action. 0 and 3 return PlayerCallback with flag 0 or 1. 1 and 4 build a PlayerView
 * view from a Context. 2 and any other value rebind player on an existing view.
 */
class PlayerViewFactory(
    @JvmField val player: ExoPlayer,
    @JvmField val id: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor always sets id 0, so invoke only returns PlayerCallback(player, 0).
     */
    constructor(key: String, player: ExoPlayer) : this(
        player = player,
        id = 0
    )

    override fun invoke(obj: Any?): Any = when (id) {
        0 -> PlayerCallback(player, 0)
        1 -> {
            val ctx = obj as Context
            val playerView = PlayerView(ctx)
            playerView.setUseController(true)
            playerView.setPlayer(player)
            playerView
        }
        2 -> {
            val playerView = obj as PlayerView
            playerView.setPlayer(player)
            Unit
        }
        3 -> PlayerCallback(player, 1)
        4 -> {
            val ctx = obj as Context
            val playerView = PlayerView(ctx)
            playerView.setUseController(true)
            playerView.setPlayer(player)
            // Case 4 differs from case 1 only by giving the view layout params of -1 in both
            // dimensions.
            playerView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            playerView
        }
        else -> {
            val playerView = obj as PlayerView
            playerView.setPlayer(player)
            Unit
        }
    }
}
