/*
 * Handles popup windows and HTML5 fullscreen views for a WebView. onShowCustomView records the
 * activity's requested orientation in orientationController and stores the custom view and its
 * callback in Compose states. It then overlays the view on the container (or the activity's
 * content view), requests orientation 6, adds window flag 128 and hides the system bars.
 * onHideCustomView passes the same shared states to UiHelpers.exitFullscreen, and
 * FullscreenViewCleanup reverses the orientation, flag and bars when disposed.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class FullscreenWebChromeClient(
    @JvmField val fullscreenState: MutableState<Any?>,
    @JvmField val activity: Activity?,
    @JvmField val customViewState: MutableState<Any?>,
    @JvmField val callbackState: MutableState<Any?>,
    @JvmField val orientationController: MutableIntState,
    @JvmField val containerState: MutableState<Any?>,
    @JvmField val context: Context
) : WebChromeClient() {

    override fun onCreateWindow(
        webView: WebView?,
        selfTarget: Boolean,
        isUserGesture: Boolean,
        message: Message?
    ): Boolean {
        // Only user-initiated window requests that carry a message are honoured; returning false
        // tells the WebView that no window was created.
        if (isUserGesture && message != null) {
            val ctx = context
            val newWebView = WebView(ctx)
            newWebView.setWebViewClient(WebViewUrlClient(ctx))
            val msgObj = message.obj
            val transport = if (msgObj is WebView.WebViewTransport) msgObj else null
            if (transport != null) {
                transport.setWebView(newWebView)
            }
            // The new WebView reaches the requester through the transport; when message.obj is not
            // a WebViewTransport, the message is still sent but carries no WebView.
            message.sendToTarget()
            return true
        }
        return false
    }

    override fun onProgressChanged(webView: WebView?, progress: Int) {
        val prog = fullscreenState.value as Boolean
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        val isFullscreen = fullscreenState.value as Boolean
        // A request is taken only when not already fullscreen and when both a view and an activity
        // exist; every other case falls through to onCustomViewHidden below.
        if (!isFullscreen && view != null && activity != null) {

            val body = activity
            val vs = customViewState
            val cbs = callbackState
            val oc = orientationController
            // exitFullscreen is called with the shared states before they are overwritten with the
            // new view and callback.
            UiHelpers.exitFullscreen(body, vs, cbs, oc)
            // The orientation is read after exitFullscreen and before the request for orientation
            // 6, so it is the value to return to later.
            val requestedOrientation = body.getRequestedOrientation()
            oc.intValue = requestedOrientation
            vs.value = view
            cbs.value = callback
            view.setBackgroundColor(Color.BLACK)
            view.setKeepScreenOn(true)
            val containerView = containerState.value as FrameLayout?
            val type: ViewGroup = if (containerView != null) containerView else body.findViewById<ViewGroup>(android.R.id.content)!!
            // -1, -1 make the custom view match its parent in both directions.
            type.addView(view, FrameLayout.LayoutParams(-1, -1))
            // Elevation 1000 together with bringToFront keeps the custom view drawn above its
            // siblings in that parent.
            val setElevation = view.setElevation(1000.0f)
            val front = view.bringToFront()
            val w = body.getWindow()
            val keepScreenOn = w.addFlags(128)
            val setCurrentOrientation = body.setRequestedOrientation(6)
            val window = body.window
            // The insets controller picks its implementation by SDK level itself (the same split
            // as FullscreenViewCleanup): the system bars are hidden and come back only
            // transiently on a swipe.
            val type2 = WindowInsetsControllerCompat(window, window.decorView)
            type2.hide(WindowInsetsCompat.Type.systemBars())
            type2.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            return
        }
        if (callback != null) {
            // The rejected view is reported as hidden at once, so the page does not stay waiting
            // for fullscreen.
            callback.onCustomViewHidden()
        }
    }

    override fun onHideCustomView() {
        UiHelpers.exitFullscreen(activity, customViewState, callbackState, orientationController)
    }

}
