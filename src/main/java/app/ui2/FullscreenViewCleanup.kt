/*
 * Undoes the fullscreen video state when a Compose DisposableEffect is disposed. dispose runs
 * restoreAction and moves the WebView back into its original container with its saved layout
 * params. It then sets the orientation captured at construction, clears the window flag that
 * FullscreenWebChromeClient adds, and shows the system bars again.
 */
package app.ui2

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class FullscreenViewCleanup(
    @JvmField val originalOrientation: Int,
    @JvmField val activity: Activity?,
    @JvmField val layoutParams: ViewGroup.LayoutParams?,
    @JvmField val container: ViewGroup?,
    @JvmField val webView: WebView,
    @JvmField val restoreAction: Function1<Any?, Any?>
) : DisposableEffectResult {

    override fun dispose() {
        // restoreAction runs with null before any view work, and its result is not used.
        val actionResult = restoreAction.invoke(null)
        val parent = webView.getParent()
        val parentView = if (parent is ViewGroup) parent else null
        // The WebView is detached from whatever parent it has now, so that addView below does not
        // fail on a view that already has a parent.
        if (parentView != null) { parentView.removeView(webView) }
        val container = container
        // The WebView goes back only when it is detached and its tag is not "released"; a WebView
        // tagged "released" stays out of the container.
        if (container != null && webView.parent == null && webView.tag != "released") {
            container.addView(webView, layoutParams)
        }
        val activity = activity
        // originalOrientation is the value given at construction; with a null activity,
        // orientation, window flags and system bars are all left unchanged.
        if (activity != null) { activity.setRequestedOrientation(originalOrientation) }
        val activity2 = activity
        if (activity2 != null) {
            val window = activity2.getWindow()
            if (window != null) {
                // This clears the same flag 128 that FullscreenWebChromeClient.onShowCustomView
                // adds.
                val clearWindow = window.clearFlags(128)
            }
        }
        val activity3 = activity
        if (activity3 != null) {
            val activityWindow = activity3.getWindow()
            // The insets controller picks its implementation by SDK level itself (the same split
            // is used when entering fullscreen); it shows the system bars again.
            val insetsCompat = WindowInsetsControllerCompat(activityWindow, activityWindow.getDecorView())
            insetsCompat.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
