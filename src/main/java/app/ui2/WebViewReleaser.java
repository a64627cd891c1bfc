/*
 * Disposes of a WebView held in shared state when its effect leaves composition. It first sets
 * loading to true, tags the view and leaves fullscreen through UiHelpers.exitFullscreen. It then
 * stops loading, loads a blank page, clears history, removes child views, detaches the view from
 * its parent and destroys it. Each step reads the state again and is skipped on its own if that
 * read gives null.
 */
package app.ui2;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class WebViewReleaser implements DisposableEffectResult {
    public final MutableState loadingState;
    public final MutableState webViewState;
    public final Activity activity;
    public final MutableState urlState;
    public final MutableState contextState;
    public final MutableIntState callbackState;

    public WebViewReleaser(MutableState loadingState, MutableState webViewState, Activity activity, MutableState urlState, MutableState contextState, MutableIntState callbackState) {
        this.loadingState = loadingState;
        this.webViewState = webViewState;
        this.activity = activity;
        this.urlState = urlState;
        this.contextState = contextState;
        this.callbackState = callbackState;
    }

    @Override
    public final void dispose() {
        this.loadingState.setValue(Boolean.TRUE);
        WebView webView = (WebView) this.webViewState.getValue();
        if (webView != null) {
            // The tag is set before exitFullscreen runs, so the view already carries "released"
            // during that call.
            webView.setTag("released");
        }
        UiHelpers.exitFullscreen(this.activity, this.urlState, this.contextState, this.callbackState);
        WebView webView2 = (WebView) this.webViewState.getValue();
        if (webView2 != null) {
            webView2.stopLoading();
        }
        WebView webView3 = (WebView) this.webViewState.getValue();
        if (webView3 != null) {
            // The blank page replaces the current one before clearHistory runs, so the history
            // cleared next includes the page that was showing.
            webView3.loadUrl("about:blank");
        }
        WebView webView4 = (WebView) this.webViewState.getValue();
        if (webView4 != null) {
            webView4.clearHistory();
        }
        WebView webView5 = (WebView) this.webViewState.getValue();
        if (webView5 != null) {
            webView5.removeAllViews();
        }
        WebView webView6 = (WebView) this.webViewState.getValue();
        if (webView6 != null) {
            // Taken out of its frame first, since an attached WebView must not be destroyed.
            if (webView6.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView6.getParent()).removeView(webView6);
            }
            // destroy is the last call. The state is not cleared here, so it still references the
            // destroyed view afterwards.
            webView6.destroy();
        }
    }
}
