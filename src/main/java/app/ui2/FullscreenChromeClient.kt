/*
 * Adapts WebView chrome events to Compose state and a fullscreen FrameLayout. A tag of true on the
 * container blocks progress updates and custom-view changes, and a show request arriving while it
 * is set is refused at once. A shown custom view is stored with its callback in customView and
 * customViewCallback, gets a KeyListener wired to the four key states, and fills the container.
 * AppHelpers.releaseFullscreenView receives the previous view and callback before a new one is
 * stored and when the view is hidden.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class FullscreenChromeClient(
    val fullscreenContainer: FrameLayout,
    val progress: MutableIntState,
    val activity: Activity?,
    val customView: MutableState<Any?>,
    val customViewCallback: MutableState<Any?>,
    val onKeyBack: MutableState<Any?>,
    val onKeyEnter: MutableState<Any?>,
    val onKeyMenu: MutableState<Any?>,
    val onKeyDown: MutableState<Any?>,
    val context: Context
) : WebChromeClient() {

    /**
     * Logs level, text and source line, and returns true so WebView treats the message as handled.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("ExampleApp", "${consoleMessage?.messageLevel()}: ${consoleMessage?.message()} @${consoleMessage?.lineNumber()}")
        return true
    }

    override fun onCreateWindow(webView: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // Returning false tells WebView no window was created, which happens for script-opened
        // windows without a user gesture.
        if (!isUserGesture || resultMsg == null) return false
        val child = WebView(context).apply {
            webViewClient = WebViewUrlClient(context)
        }
        (resultMsg.obj as? WebView.WebViewTransport)?.webView = child
        // The child WebView reaches the page only after the transport is filled and the message is
        // sent back to its target.
        resultMsg.sendToTarget()
        return true
    }

    override fun onHideCustomView() {
        if (fullscreenContainer.tag == true) return
        AppHelpers.releaseFullscreenView(customView, customViewCallback)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The request is handled on the UI thread. With no activity it is never answered.
        // Only the protected media resource is granted; a request for anything else is denied.
        activity?.runOnUiThread {
            val allowed = request?.resources?.filter { it == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID }?.toTypedArray()
            if (allowed.isNullOrEmpty()) request?.deny() else request?.grant(allowed)
        }
    }

    /**
     * newProgress is WebView's 0–100 load percentage.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (fullscreenContainer.tag == true) return
        progress.intValue = newProgress
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Calling onCustomViewHidden tells WebView the fullscreen request was declined, so it does
        // not wait for a view that is never shown.
        if (fullscreenContainer.tag == true || view == null) {
            callback?.onCustomViewHidden()
            return
        }
        // Any previously shown view is released before its state slots are overwritten.
        AppHelpers.releaseFullscreenView(customView, customViewCallback)
        customView.value = view
        customViewCallback.value = callback
        
        view.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // The untyped state holders are cast to the types KeyListener expects. A holder with a
            // value of another type fails only when that value is read.
            setOnKeyListener(KeyListener(1, onKeyBack as MutableState<Boolean>, onKeyEnter as MutableState<Int>, onKeyMenu as MutableState<Direction?>, onKeyDown as MutableState<Boolean>))
        }
        fullscreenContainer.apply {
            // -1 is MATCH_PARENT for both width and height.
            addView(view, FrameLayout.LayoutParams(-1, -1))
            view.bringToFront()
            view.requestFocus()
        }
    }
}
