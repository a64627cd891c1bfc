package app.ui2

import android.webkit.WebView
import java.net.URLEncoder

/**
 * Each mode reads the three states with different types: String, Boolean, WebView or JSONObject. A
 * state's value must match the cast its mode performs.
 */
class UserListActions(
    private val mode: Int,
    private val textState: v0.u0_2,
    private val userState: v0.u0_2,
    private val loadingState: v0.u0_2
) : Function0<Any?> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // The search runs only when kc.i_2.i0 rejects the text. The query is encoded as
                // UTF-8, so "a b&c" is sent as "a+b%26c".
                if (!kc.i_2.i0(textState.getValue() as String)) {
                    AppState.api.getCached(
                        "users/search?q=" + URLEncoder.encode(textState.getValue() as String, "UTF-8"),
                        SelectLambda(16, userState, loadingState)
                    )
                }
            }
            1 -> {
                // The text is cleared before the folder list is shown with the same three states.
                textState.setValue("")
                UiHelpers.showFolderList(userState, textState, loadingState)
            }
            2 -> {
                textState.setValue(null)
                userState.setValue(pb.s_2.a_2)
                loadingState.setValue("")
            }
            3 -> {
                // For this mode textState holds a Boolean, set to true before the delete request
                // starts.
                textState.setValue(true)
                AppState.api.delete("me/profile/cover", ResultHandler3(12, textState, userState, loadingState))
            }
            4 -> UiHelpers.loadRating(textState.getValue() as String?, textState, userState, loadingState)
            5 -> {
                // The text must be non-null here, or the !! throws before any state changes.
                val value = textState.getValue() as String?
                userState.setValue(value!!)
                loadingState.setValue(null)
                textState.setValue(null)
            }
            6 -> {
                textState.setValue(true)
                AppState.api.getCached("groups?scope=admin", GroupsCallback(13, userState, loadingState))
            }
            7 -> {
                textState.setValue(false)
                // A true userState posts at once; otherwise the action runs after 120 ms.
                if (userState.getValue() as Boolean) {
                    (loadingState.getValue() as WebView?)?.post(WebViewActionRunnable(3, loadingState))
                } else {
                    (loadingState.getValue() as WebView?)?.postDelayed(WebViewActionRunnable(4, loadingState), 120L)
                }
            }
            else -> {
                textState.setValue(null)
                userState.setValue(pb.s_2.a_2)
                loadingState.setValue("")
            }
        }
        return Unit
    }
}
