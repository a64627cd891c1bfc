package app.ui2

import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray

/**
 * Whether a link the web player follows leaves it (PlayerWebClient): any address that is not
 * http(s), or whose host is neither the host of the player's [sourceUrl] nor one of the allowed
 * domains (WallDomains, subdomains included), opens outside the player.
 */
fun shouldOpenExternally(sourceUrl: String, request: WebResourceRequest?): Boolean {
    val target = request?.url ?: return false
    if (target.scheme != "http" && target.scheme != "https") return true
    val host = target.host?.lowercase() ?: return true
    if (host == Uri.parse(sourceUrl).host?.lowercase()) return false
    return WallDomains.allowedDomains.none { host == it || host.endsWith(".$it") }
}

/**
 * Takes up the next source of [sources] not tried yet (one with an "embed_url" or "url"): marks
 * it tried, clears the error, shows [message], starts the load over and hands its index to
 * [onSwitch]. False when every source was tried.
 */
fun pickNextPlayable(
    sources: JSONArray, tried: MutableSet<Int>, onSwitch: (Any?) -> Any?, pending: MutableIntState,
    error: MutableState<Boolean>, status: MutableState<String>, errorMessage: MutableState<String>,
    loading: MutableState<Boolean>, progress: MutableIntState, retryProgress: MutableIntState, message: String,
): Boolean {
    for (index in 0 until sources.length()) {
        val source = sources.optJSONObject(index) ?: continue
        if (index in tried || source.optString("embed_url", source.optString("url")).isBlank()) continue
        tried += index
        error.value = false
        errorMessage.value = ""
        status.value = message
        loading.value = true
        progress.intValue = 0
        retryProgress.intValue = 0
        pending.intValue = index
        onSwitch(index)
        return true
    }
    return false
}

/** The web player's failure: [message] as its status, and the retry offered. */
fun showError(message: String, status: MutableState<String>, retry: MutableState<Boolean>) {
    status.value = message
    retry.value = true
}

/**
 * A key on the TV player's fullscreen video (KeyListener, FullscreenChromeClient's key listener):
 * on a press, an arrow is put into [direction] (the step the player's controls take) and counted
 * in [presses] (so the same arrow twice is seen twice), and shows the controls ([controls]); the
 * centre key or Enter toggles the controls; back asks to leave the fullscreen ([back]). Other
 * keys, and releases, are left to the page.
 */
fun handleKey(
    controls: MutableState<Boolean>, presses: MutableState<Int>, direction: MutableState<Direction?>, back: MutableState<Boolean>,
    keyCode: Int, event: KeyEvent,
): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val arrow = when (keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> Direction.LEFT
        KeyEvent.KEYCODE_DPAD_RIGHT -> Direction.RIGHT
        KeyEvent.KEYCODE_DPAD_UP -> Direction.UP
        KeyEvent.KEYCODE_DPAD_DOWN -> Direction.DOWN
        else -> null
    }
    when {
        arrow != null -> {
            direction.value = arrow
            presses.value += 1
            controls.value = true
        }
        keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER -> controls.value = !controls.value
        keyCode == KeyEvent.KEYCODE_BACK -> back.value = true
        else -> return false
    }
    return true
}
