package app.ui2;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Releases the WebView held in webViewState after leaving fullscreen.
 */
public final class WebViewReleaser implements v0.x_2 {
    public final v0.u0_2 loadingState;
    public final v0.u0_2 webViewState;
    public final Activity activity;
    public final v0.u0_2 urlState;
    public final v0.u0_2 contextState;
    public final v0.b1_2 callbackState;

    public WebViewReleaser(v0.u0_2 loadingState, v0.u0_2 webViewState, Activity activity, v0.u0_2 urlState, v0.u0_2 contextState, v0.b1_2 callbackState) {
        this.loadingState = loadingState;
        this.webViewState = webViewState;
        this.activity = activity;
        this.urlState = urlState;
        this.contextState = contextState;
        this.callbackState = callbackState;
    }

    @Override
    public final void a() {
        this.loadingState.setValue(Boolean.TRUE);
        WebView webView = (WebView) this.webViewState.getValue();
        if (webView != null) {
            // Tagged before any teardown step runs.
            webView.setTag("released");
        }
        CatalogScreen.exitFullscreen(this.activity, this.urlState, this.contextState, this.callbackState);
        // State is re-read and null-checked before each step, so a value cleared during an earlier
        // step is never used.
        WebView webView2 = (WebView) this.webViewState.getValue();
        if (webView2 != null) {
            webView2.stopLoading();
        }
        WebView webView3 = (WebView) this.webViewState.getValue();
        if (webView3 != null) {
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
            // Must stay last: a WebView may not be used after destroy().
            webView6.destroy();
        }
    }
}
