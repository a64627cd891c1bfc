package app.ui2

import android.net.Uri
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
