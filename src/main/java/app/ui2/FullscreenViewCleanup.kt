package app.ui2

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

/**
 * Teardown for fullscreen. restoreAction runs first with null, then webView returns to its
 * container and the activity's orientation and window are restored.
 */
class FullscreenViewCleanup(
    @JvmField val originalOrientation: Int,
    @JvmField val activity: Activity?,
    @JvmField val layoutParams: ViewGroup.LayoutParams?,
    @JvmField val container: ViewGroup?,
    @JvmField val webView: WebView,
    @JvmField val restoreAction: Function1<Any?, Any?>
) : DisposableEffectResult {

    override fun dispose() {
        val actionResult = restoreAction.invoke(null)
        // The view is detached from its current parent first, since addView on a view that still
        // has a parent throws.
        val parent = webView.getParent()
        val parentView = if (parent is ViewGroup) parent else null
        if (parentView != null) { parentView.removeView(webView) }
        val container = container
        // A WebView tagged "released" is never reattached, and nothing is added when container is
        // null.
        if (container != null && webView.parent == null && webView.tag != "released") {
            container.addView(webView, layoutParams)
        }
        val activity = activity
        if (activity != null) { activity.setRequestedOrientation(originalOrientation) }
        val activity2 = activity
        if (activity2 != null) {
            val window = activity2.getWindow()
            if (window != null) {
                val clearWindow = window.clearFlags(128)
            }
        }
        val activity3 = activity
        if (activity3 != null) {
            val activityWindow = activity3.getWindow()
            val keyboardController = t4.e_2(activity3.getWindow().getDecorView())
            val sdkVersion = Build.VERSION.SDK_INT
            // Picks the compat variant by SDK level (35+, 30+, else), then calls G() on it. The
            // same split is used when entering fullscreen.
            val insetsCompat = if (sdkVersion >= 35) y3.w0_2(activityWindow, keyboardController) else if (sdkVersion >= 30) y3.v0_2(activityWindow, keyboardController) else y3.u0_2(activityWindow, keyboardController)
            val show = insetsCompat.G()
        }
    }
}
