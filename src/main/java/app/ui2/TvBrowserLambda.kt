package app.ui2

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.json.JSONArray

/**
 * The TV player's view (FullscreenPlayerContent's AndroidView factory): a frame holding a WebView of
 * the source [source] (with the page [pageUrl] as its Referer), kept in [webView] for the panel and
 * its release (ActionResultHandler kind 23). PlayerWebClient keeps its load, status, progress and
 * source fallback in the player's states, and a failure brings the panel back ([panelVisible]);
 * FullscreenChromeClient shows the page's fullscreen video in the frame ([customView],
 * [customCallback]) with the page's progress in [progress]; a remote's arrow or centre key on it shows or toggles the panel
 * ([panelVisible], KeyListener), and its back key brings the panel back (the panel's hint: «Назад — вернуть панель»).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TvBrowserLambda(
    private val pageUrl: String, private val webView: MutableState<*>, private val panelVisible: MutableState<*>, hasEmbed: MutableState<*>,
    private val status: MutableState<*>, private val context: Context, private val source: MutableState<*>, private val loading: MutableState<*>,
    private val progress: MutableIntState, private val sources: JSONArray, private val tried: Set<*>, private val onSelect: (Any?) -> Any?,
    private val pending: MutableIntState, private val errorMessage: MutableState<*>, private val retries: MutableIntState,
    private val activity: Activity, private val customView: MutableState<*>, private val customCallback: MutableState<*>,
) : (Any?) -> Any? {
    override fun invoke(unused: Any?): Any? {
        val frame = FrameLayout(context)
        val view = WebView(context)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = PlayerWebClient(
            context, source as MutableState<String>, frame, loading as MutableState<Boolean>, status as MutableState<String>, progress,
            sources, tried as MutableSet<Int>, onSelect, pending, mutableStateOf(false), errorMessage as MutableState<String>, retries,
            panelVisible as MutableState<Boolean>,
        )
        view.webChromeClient = FullscreenChromeClient(
            frame, progress, activity, customView as MutableState<Any?>, customCallback as MutableState<Any?>, panelVisible as MutableState<Any?>,
            mutableStateOf<Any?>(0), mutableStateOf<Any?>(null), panelVisible as MutableState<Any?>, context,
        )
        frame.addView(view, FrameLayout.LayoutParams(-1, -1))
        (webView as MutableState<Any?>).value = view
        view.loadUrl(source.value as String, if (pageUrl.isBlank()) emptyMap() else mapOf("Referer" to pageUrl))
        return frame
    }
}
