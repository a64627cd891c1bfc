/*
 * Turns WebView page events into Compose state for a player screen that works through a list of
 * sources. Every handler first checks playerContainer.tag, and while it is true the handler does
 * nothing except report the renderer loss as handled. A finished load clears the loading flag,
 * sets progress and status, and then runs a page script whose result goes to NotFoundCallback. A
 * main-frame load or HTTP failure first asks pickNextPlayable for another source, and only when
 * that returns false does it fill errorMessage and call showError.
 */
package app.ui2

import android.content.Context
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import app.ui2.UiHelpers.openInBrowser

/**
 * All state is shared through the constructor, so the same triedSources set and JSONArray reach
 * both pickNextPlayable and NotFoundCallback.
 */
class PlayerWebClient(
    @JvmField val appContext: Context,
    @JvmField val sourceUrl: MutableState<String>,
    @JvmField val playerContainer: FrameLayout,
    @JvmField val loadingState: MutableState<Boolean>,
    @JvmField val statusText: MutableState<String>,
    @JvmField val progressState: MutableIntState,
    @JvmField val sourcesArray: JSONArray,
    @JvmField val triedSources: MutableSet<Int>,
    @JvmField val sessionState: Function1<Any?, Any?>,
    @JvmField val pendingState: MutableIntState,
    @JvmField val errorState: MutableState<Boolean>,
    @JvmField val errorMessage: MutableState<String>,
    @JvmField val retryProgress: MutableIntState,
    @JvmField val retryAction: MutableState<Boolean>
) : WebViewClient() {
    /**
     * This can fire before onPageFinished, so the ready text is later overwritten at
     * onPageFinished.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        if (playerContainer.tag != true) {
            setFlag(loadingState, false)
            statusText.value = "Плеер готов"
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (playerContainer.tag != true) {
            setFlag(loadingState, false)
            // Progress is forced to 100 whatever value was last reported.
            progressState.intValue = 100
            statusText.value = "Нажмите OK для запуска"
            // Checks whether the loaded page is a "404 Not Found" page
            view?.evaluateJavascript(
                "(document.body&&/404\\s+Not\\s+Found/i.test(document.body.innerText||''))",
                NotFoundCallback(
                    playerContainer,
                    view,
                    sourcesArray,
                    triedSources,
                    sessionState,
                    pendingState,
                    errorState,
                    statusText,
                    errorMessage,
                    loadingState,
                    progressState,
                    retryProgress,
                    retryAction
                )
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A null request or a failed subresource such as an image or script is ignored, so only a
        // failure of the page itself moves to another source.
        if (playerContainer.tag != true && request?.isForMainFrame == true) {
            setFlag(loadingState, false)
            val hasNext = pickNextPlayable(
                sourcesArray,
                triedSources,
                sessionState,
                pendingState,
                errorState,
                statusText,
                errorMessage,
                loadingState,
                progressState,
                retryProgress,
                "Источник не загрузился, пробуем следующий"
            )
            // True means another source was picked, so no error is shown for this one.
            if (hasNext) return
            // A null or blank description, such as "  ", falls back to the fixed message.
            val message = error?.description?.toString().orEmpty().ifBlank { "Источник не загрузился" }
            errorMessage.value = message
            showError("Выберите другой источник или повторите", statusText, retryAction)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (playerContainer.tag != true && request?.isForMainFrame == true) {
            // A null response becomes 0 and fails the check below, so nothing happens; 404 or 503
            // go on, while 302 is ignored.
            val code = errorResponse?.statusCode ?: 0
            if (code >= 400) {
                setFlag(loadingState, false)
                val hasNext = pickNextPlayable(
                    sourcesArray,
                    triedSources,
                    sessionState,
                    pendingState,
                    errorState,
                    statusText,
                    errorMessage,
                    loadingState,
                    progressState,
                    retryProgress,
                    "Источник вернул ошибку, пробуем следующий"
                )
                if (hasNext) return
                // For a 503 the message ends in "ошибку 503".
                errorMessage.value = "Источник вернул ошибку $code"
                showError("Выберите другой источник", statusText, retryAction)
            }
        }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // Returning true tells WebView the app handled the renderer loss, so the app process is
        // not killed; this WebView cannot be used afterwards.
        if (playerContainer.tag == true) return true
        // When detail is null this logs crash=null.
        Log.e("DemoTvPlayer", "WebView renderer stopped: crash=${detail?.didCrash()}")
        errorMessage.value = "Плеер был перезапущен телевизором"
        showError("Нажмите «Повторить»", statusText, retryAction)
        return true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // The decision reads the current sourceUrl value together with the request, not only the
        // requested URL.
        val url = sourceUrl.value
        if (shouldOpenExternally(url, request)) {
            // If the browser cannot be opened, the code falls through to false and the WebView
            // loads the URL itself.
            if (openInBrowser(appContext, request?.url)) {
                return true
            }
        }
        return false
    }
}
