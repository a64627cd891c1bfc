package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUrlClient extends WebViewClient {
    public final Context $context;

    public WebViewUrlClient(Context context) {
        this.$context = context;
    }

    /**
     * Every URL goes to openInBrowser, and the WebView is destroyed whether or not that handled
     * it: once this callback has returned, and with the URL never loaded in it.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        UiHelpers.openInBrowser(this.$context, url);
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(webView::destroy);
        }
        return true;
    }
}
