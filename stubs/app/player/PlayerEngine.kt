// Stand-in for media3's ExoPlayerImpl (media3 is served only by Google's Maven), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt
// kind 24): only the members that body calls, under the names it uses.
package app.player

import androidx.media3.common.BasePlayer

abstract class PlayerEngine : BasePlayer() {
    /** The playback state (Player.STATE_*). */
    abstract fun currentState(): Int

    /** Whether play when ready is set. */
    abstract fun isPlayRequested(): Boolean

    /** Throws when called off the application thread. */
    abstract fun checkThread()

    abstract val playbackInfo: PlaybackInfo

    /** Updates play when ready; change and flag are what the caller passes. */
    abstract fun applyPlayWhenReady(change: Int, flag: Boolean)
}

/** The player's playback info: why playback is suppressed (0 for not suppressed). */
class PlaybackInfo(@JvmField val suppressionReason: Int)
