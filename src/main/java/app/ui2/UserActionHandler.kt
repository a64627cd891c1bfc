/*
 * Handles three user actions through one no-argument callback, chosen by kind: changing friendship
 * with a user, searching users, and controlling playback in a WebView. The four MutableState
 * fields mean different things in each branch. Kinds 0 and 1 set a Boolean busy flag before
 * sending, and they send nothing while that flag holds true.
 */
package app.ui2

import android.webkit.WebView
import org.json.JSONObject
import java.net.URLEncoder
import androidx.compose.runtime.MutableState

class UserActionHandler(
  val kind: Int,
  val state: MutableState<Any?>,
  val onResult: MutableState<Any?>,
  val query: MutableState<Any?>,
  val input: MutableState<Any?>
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (this.kind) {
      0 -> {
        val busy = this.state
        // isFriend true sends a DELETE to "users/<id>/friend" and false sends a POST with an empty
        // body; input must hold a JSONObject, and a missing "id" reads as 0 through optInt.
        if (!(busy.value as Boolean)) {
          busy.value = true
          val status = this.onResult
          status.value = ""
          val isFriend = this.query
          val callback = ActionResultHandler(0, busy, isFriend, status)
          val friend = isFriend.value as Boolean
          val user = this.input
          if (friend) {
            val client = AppState.api
            val value = user.value as JSONObject?
            client.delete("users/${value!!.optInt("id")}/friend", callback)
          } else {
            val client = AppState.api
            val value = user.value as JSONObject?
            client.post("users/${value!!.optInt("id")}/friend", JSONObject(), false, callback)
          }
        }
        return Unit
      }
      1 -> {
        val search = this.state
        // No request is made when isBlank is true for the search text.
        if (!(search.value as String).isBlank()) {
          val busy = this.onResult
          if (!(busy.value as Boolean)) {
            busy.value = true
            val status = this.query
            status.value = ""
            val client = AppState.api
            val value = search.value as String
            client.get(
              "users/search?q=" + URLEncoder.encode(value, "UTF-8"),
              ActionResultHandler(9, busy, this.input, status)
            )
          }
        }
        return Unit
      }
      else -> {
        val playing = this.state.value as Boolean
        val webViewState = this.query
        // When playing, onResult is set to false and a WebViewActionRunnable is posted to the
        // WebView if one is held; otherwise playback is toggled directly, and input gets a fixed
        // status text even when no WebView is held.
        if (playing) {
          this.onResult.value = false
          val webView = webViewState.value as WebView?
          webView?.post(WebViewActionRunnable(1, webViewState))
        } else {
          val webView = webViewState.value as WebView?
          if (webView != null) {
            AppHelpers.controlVideoPlayback(webView, PlayerAction.TOGGLE)
          }
          this.input.value = "Команда отправлена плееру"
        }
        return Unit
      }
    }
  }
}
