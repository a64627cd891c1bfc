package app.ui2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import shim.given
import shim.runIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.net.URI
import org.json.JSONObject

/**
 * App-wide helpers that need no screen: the push token and the API address check.
 */
object AppHelpers {
    lateinit var context: Context

    private val pushPrefs get() = context.getSharedPreferences("lacorn_push", Context.MODE_PRIVATE)

    /** Keeps the latest push token; registerPushToken sends it. */
    fun saveFcmToken(token: String) {
        pushPrefs.edit().putString("fcm_token", token).apply()
    }

    /** Sends the saved push token for this installation, once logged in and once a token exists. */
    fun registerPushToken() {
        val token = pushPrefs.getString("fcm_token", null) ?: return
        val api = AppState.api
        if (!api.session.isLoggedIn()) return
        val body = JSONObject().put("token", token).put("installation_id", api.session.installationId)
        api.post("devices/push-token", body, false) { result -> result.exceptionOrNull()?.let(logging.ErrorLogger::log) }
    }

    /** The forms the server settings accept: https, a host, and a "?route=" or a trailing "/". */
    @JvmStatic
    fun isApiUrl(url: String): Boolean {
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        return uri.scheme == "https" && !uri.host.isNullOrBlank() && (url.contains("?route=") || url.endsWith("/"))
    }

    /** Reads a Boolean flag kept in a state holder. */
    @JvmStatic
    fun isFlagSet(state: MutableState<*>): Boolean = state.value as Boolean

    /**
     * Puts the player's states back to a fresh start: no video address, not playing, position
     * and retry count at 0, no error.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resetPlayer(videoUrl: MutableState<*>, isPlaying: MutableState<*>, positionMs: MutableIntState, retryCount: MutableIntState, hasError: MutableState<*>) {
        (videoUrl as MutableState<Any?>).value = null
        (isPlaying as MutableState<Any?>).value = false
        positionMs.intValue = 0
        retryCount.intValue = 0
        (hasError as MutableState<Any?>).value = false
    }

    /**
     * Ends a web player's fullscreen: takes the custom view off the screen, tells the page through
     * its callback, and forgets both.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun releaseFullscreenView(view: MutableState<*>, callback: MutableState<*>) {
        (view.value as View?)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        (callback.value as WebChromeClient.CustomViewCallback?)?.onCustomViewHidden()
        (view as MutableState<Any?>).value = null
        (callback as MutableState<Any?>).value = null
    }

    /**
     * One 2048 move on the 4 x 4 board (cells row by row): 0 left, 1 right, 2 up, 3 down. Every
     * line slides to the move's side, equal neighbours merge once, and the merged values score.
     */
    @JvmStatic
    fun slideGrid(direction: Int, cells: ArrayList<Int>): TileMove {
        val next = ArrayList(cells)
        var points = 0
        for (line in 0 until 4) {
            // The line's cells, starting from the side the tiles slide to.
            val indices = (0 until 4).map { step ->
                when (direction) {
                    0 -> line * 4 + step
                    1 -> line * 4 + 3 - step
                    2 -> step * 4 + line
                    else -> (3 - step) * 4 + line
                }
            }
            val tiles = indices.map { cells[it] }.filter { it != 0 }
            val slid = ArrayList<Int>()
            var i = 0
            while (i < tiles.size) {
                if (i + 1 < tiles.size && tiles[i] == tiles[i + 1]) {
                    slid += tiles[i] * 2
                    points += tiles[i] * 2
                    i += 2
                } else {
                    slid += tiles[i]
                    i++
                }
            }
            indices.forEachIndexed { k, index -> next[index] = slid.getOrElse(k) { 0 } }
        }
        return TileMove(points, next, next != cells)
    }

    /** Identifies a listed item across pages (its type and id), so a page adds each item once. */
    @JvmStatic
    fun itemKey(item: JSONObject): String = item.optString("type") + ":" + item.optString("id")

    /** Stores a flag in a state holder. */
    @JvmStatic
    fun setStateValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /**
     * Plays, toggles, or seeks 10 seconds back or forward the video of the page a web player
     * shows, through the page's first video element.
     */
    @JvmStatic
    fun controlVideoPlayback(webView: WebView, action: PlayerAction) {
        val command = when (action) {
            PlayerAction.PLAY -> "v.play();"
            PlayerAction.TOGGLE -> "if (v.paused) v.play(); else v.pause();"
            PlayerAction.SEEK_BACK -> "v.currentTime = Math.max(0, v.currentTime - 10);"
            PlayerAction.SEEK_FORWARD -> "v.currentTime = v.currentTime + 10;"
        }
        webView.evaluateJavascript("(function(){var v=document.querySelector('video');if(v){$command}})()", null)
    }

    /**
     * An action button that also works with a TV remote: icon and text, filled while selected. Its
     * callers pass a Composer by hand (compiled form), so the mask says which arguments take their
     * defaults: bit 2 selected, 4 modifier, 5 enabled, 6 onKey, 7 onFocus (the D-pad hooks, which
     * this form doesn't use).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TvActionButton(
        text: String, icon: ImageVector, selected: Boolean, onClick: () -> Any?, modifier: Modifier?,
        enabled: Boolean, onKey: Function1<*, Boolean>?, onFocus: (() -> Any?)?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val content: @Composable RowScope.() -> Unit = {
            Icon(icon, null)
            Text(text)
        }
        val buttonModifier = mask.given(4, modifier, null) ?: Modifier
        val isEnabled = mask.given(5, enabled, true)
        if (mask.given(2, selected, false)) {
            Button({ onClick() }, buttonModifier, isEnabled, content = content)
        } else {
            OutlinedButton({ onClick() }, buttonModifier, isEnabled, content = content)
        }
    }

    /**
     * Loads a page of titles for the TV library (NavigationEffect kind 1, by screen): the first
     * page of [endpoint] ("home", "catalog?category=…", "search?q=…", "favorites", "history?…",
     * "premium/catalog"), or, without one, the next page of the endpoint loaded last. A newer
     * request supersedes an older one (counter); PageLoadHandler puts the titles into [items],
     * the page and the page count, and a failure's message into [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun catalog(
        path: MutableState<Any?>, loadingMore: MutableState<Any?>, page: MutableIntState, pages: MutableIntState,
        counter: MutableIntState, loading: MutableState<Any?>, error: MutableState<Any?>, items: MutableState<Any?>,
        endpoint: String? = null,
    ) {
        val append = endpoint == null
        val base = endpoint ?: path.value as String? ?: "home"
        val requestId = counter.intValue + 1
        counter.intValue = requestId
        val nextPage = if (append) page.intValue + 1 else 1
        path.value = base
        if (append) loadingMore.value = true else loading.value = true
        val url = base + (if ('?' in base) "&" else "?") + "page=$nextPage"
        AppState.api.get(url, PageLoadHandler(requestId, counter, loadingMore, loading, append, nextPage, items, page, pages, error, 0) as (Result<JSONObject>) -> Any?)
    }
}
