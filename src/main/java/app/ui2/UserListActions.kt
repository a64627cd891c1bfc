/*
 * Gathers several small actions behind one no-argument function, and mode chooses which action
 * runs when it is invoked. The three states are typed Any? and their meaning changes with mode.
 * textState holds a query, a flag or null, while userState and loadingState hold results, flags or
 * a WebView, so each cast holds only for its own mode. Several modes set a flag and start a
 * request whose callback writes back into the same states.
 */
package app.ui2

import android.webkit.WebView
import java.net.URLEncoder
import androidx.compose.runtime.MutableState

class UserListActions(
    private val mode: Int,
    private val textState: MutableState<Any?>,
    private val userState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>
) : Function0<Any?> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // The search runs only when isBlank rejects the text. The query is encoded as
                // UTF-8, so "a b&c" is sent as "a+b%26c".
                if (!(textState.value as String).isBlank()) {
                    AppState.api.getCached(
                        "users/search?q=" + URLEncoder.encode(textState.value as String, "UTF-8"),
                        ResponseHandler(16, userState, loadingState)
                    )
                }
            }
            1 -> {
                textState.value = ""
                UiHelpers.loadFolders(userState, textState, loadingState)
            }
            // Mode 2 and every mode above 7 reset the states the same way: null into textState, an
            // empty list into userState and an empty string into loadingState.
            2 -> {
                textState.value = null
                userState.value = emptyList<Any?>()
                loadingState.value = ""
            }
            3 -> {
                textState.value = true
                AppState.api.delete("me/profile/cover", ActionResultHandler(12, textState, userState, loadingState))
            }
            4 -> UiHelpers.loadRating(textState.value as String?, textState, userState, loadingState)
            5 -> {
                val value = textState.value as String?
                userState.value = value!!
                loadingState.value = null
                textState.value = null
            }
            6 -> {
                textState.value = true
                AppState.api.getCached("groups?scope=admin", GroupsCallback(13, userState, loadingState))
            }
            7 -> {
                textState.value = false
                // userState must hold a Boolean here. True posts WebViewActionRunnable(3) at once,
                // false posts WebViewActionRunnable(4) after 120 ms, and nothing is posted while
                // loadingState holds no WebView.
                if (userState.value as Boolean) {
                    (loadingState.value as WebView?)?.post(WebViewActionRunnable(3, loadingState))
                } else {
                    (loadingState.value as WebView?)?.postDelayed(WebViewActionRunnable(4, loadingState), 120L)
                }
            }
            else -> {
                textState.value = null
                userState.value = emptyList<Any?>()
                loadingState.value = ""
            }
        }
        return Unit
    }
}
