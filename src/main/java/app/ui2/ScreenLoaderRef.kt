/*
 * Runs one screen's load or save action, chosen by screenIndex, each time it is invoked. Most
 * indexes pass loadingState and dataState to a UiHelpers loader, and several share a loader. A few
 * call AppState.api.get directly with a handler built from the holders, and index 8 checks and
 * stores an API address without a request.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState

class ScreenLoaderRef(
    private val screenIndex: Int,
    private val loadingState: MutableState<Any?>,
    private val dataState: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        when (screenIndex) {
            0 -> UiHelpers.loadDialogs(loadingState, dataState)
            // Indexes 1 and 13 set loadingState to an empty string before the request and pass the
            // holders to ResultHandler3 as data first, then loading. The default branch, taken by
            // any index below 0 or above 13, passes them the other way round and clears nothing.
            1 -> { var premiumState = loadingState
                premiumState.value = ""
                AppState.api.get("premium", ResultHandler3(4, dataState, premiumState)) }
            2 -> UiHelpers.loadGifts(loadingState, dataState)
            3 -> UiHelpers.loadHistory(loadingState, dataState)
            // The marketplace's answer holds the owned nicknames (my_nicknames) too, so both reload it.
            4 -> UiHelpers.loadMarketplace(loadingState, dataState)
            5 -> UiHelpers.loadMarketplace(loadingState, dataState)
            6 -> UiHelpers.loadSchedule(loadingState, dataState)
            7 -> UiHelpers.loadSchedule(loadingState, dataState)
            // loadingState holds the typed address. The trimmed text is accepted only with an
            // https scheme, a non-blank host, and either ?route= in it or a trailing slash. A
            // parse exception gives a null Uri and fails the check. For example, an https address
            // ending in a slash is saved, while the same address over http, or one lacking both
            // the slash and ?route=, only sets the hint message.
            8 -> { val urlText = (loadingState.value as String).trim()
                val apiUri = runCatching { Uri.parse(urlText) }.getOrNull()
                val isHttpsUrl = apiUri?.scheme == "https"
                val apiHost = apiUri?.host
                val isHostString = apiHost != null
                val hasHostValue = isHostString && !apiHost.isNullOrBlank()
                val containsRoute = urlText.contains("?route=")
                val shouldSave = isHttpsUrl && hasHostValue && (containsRoute || urlText.endsWith("/"))
                if (shouldSave) {
                    AppState.session.setApiUrl(urlText)
                    // Writing the trimmed text back removes any whitespace around the address the
                    // user typed.
                    loadingState.value = urlText
                    dataState.value = "Адрес API сохранён"
                } else {
                    dataState.value = "Укажите HTTPS-адрес с ?route= или завершающим /"
                }
                Unit }
            9 -> UiHelpers.loadSiteUpdates(loadingState, dataState)
            10 -> UiHelpers.loadSiteUpdates(loadingState, dataState)
            11 -> { var favoritesState = loadingState
                // Unlike 1 and 13, this request leaves loadingState as it is and passes it first
                // to ResponseHandler.
                val favoritesHandler = ResponseHandler(25, favoritesState, dataState)
                AppState.api.get("favorites", favoritesHandler) }
            12 -> UiHelpers.navigateToWallet(loadingState, dataState)
            13 -> { var commentsState = loadingState
                commentsState.value = ""
                val commentsHandler = ResultHandler3(18, dataState, commentsState)
                AppState.api.get("me/comments", commentsHandler) }
            else -> AppState.api.get("me/sympathies", ResultHandler3(15, loadingState, dataState))
        }
    }
}
