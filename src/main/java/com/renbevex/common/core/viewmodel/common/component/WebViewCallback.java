/*
 * Receives page events that WebViewChromeClient and WebViewClientImpl forward from the WebView;
 * BaseWebViewModel implements it, and number arguments arrive boxed.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewCallback {
    void onProgressChanged(Integer progress);

    void onPageTitleReceived(WebView webView, String title);

    void onReceivedError(Integer errorCode, String description, String failingUrl);

    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);
}
