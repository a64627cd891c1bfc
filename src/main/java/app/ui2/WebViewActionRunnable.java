/*
 * Runnable that applies one action, chosen by variant, to the WebView currently held in
 * $webViewState, and does nothing while the state holds null. Variant 0 calls controlVideoPlayback
 * with PLAY, variants 1 and 2 both call focusPlayer with true, variant 3 calls it with false, and
 * any other value calls tapAt.
 */
package app.ui2;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;

public final class WebViewActionRunnable implements Runnable {
    public final int variant;
    public final MutableState $webViewState;

    public WebViewActionRunnable(int variant, MutableState webViewState) {
        this.variant = variant;
        this.$webViewState = webViewState;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // The WebView is read when run executes, not when the runnable is built, so a view
                // set or cleared in between is honoured.
                WebView webView = (WebView) this.$webViewState.getValue();
                if (webView != null) {
                    AppHelpers.controlVideoPlayback(webView, PlayerAction.PLAY);
                    break;
                }
                break;
            case 1:
                WebView webView2 = (WebView) this.$webViewState.getValue();
                if (webView2 != null) {
                    AppHelpers.focusPlayer(webView2, true);
                    break;
                }
                break;
            case 2:
                WebView webView3 = (WebView) this.$webViewState.getValue();
                if (webView3 != null) {
                    AppHelpers.focusPlayer(webView3, true);
                    break;
                }
                break;
            case 3:
                WebView webView4 = (WebView) this.$webViewState.getValue();
                if (webView4 != null) {
                    AppHelpers.focusPlayer(webView4, false);
                    break;
                }
                break;
            default:
                WebView webView5 = (WebView) this.$webViewState.getValue();
                if (webView5 != null) {
                    AppHelpers.tapAt(webView5, 0.922f, 0.959f);
                    break;
                }
                break;
        }
    }
}
