/*
 * Forwards loading progress and received page titles from the WebView to an optional
 * WebViewCallback, after the base class has handled each event.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewChromeClient extends WebChromeClient {

    private WebViewCallback callback;

    public final void setCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Without a callback the events are dropped; progress is the WebView's 0 to 100
        // percentage.
        if (callback != null) {
            callback.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.onPageTitleReceived(view, title);
        }
    }
}
