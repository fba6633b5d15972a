/*
 * Forwards page start, page finish and load errors from the WebView to an optional
 * WebViewCallback. Both error overloads end in the same callback method, so a listener gets one
 * signature whether the error comes from the newer request-based path or the older code-and-URL
 * path. Without a callback set, each event is dropped.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewClientCompat;

public class WebViewClientImpl extends WebViewClientCompat {

    private WebViewCallback callback;

    public final void setCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        if (callback != null) {
            // The int code is boxed; a null description is passed on as null, and the failing URL
            // is taken from the request.
            Integer errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();
            callback.onReceivedError(errorCode, description != null ? description.toString() : null, request.getUrl().toString());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.onPageStarted(url, favicon);
        }
    }

    /**
     * The older overload passes the code, description and URL straight through after the base
     * class runs.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callback != null) {
            callback.onReceivedError(errorCode, description, failingUrl);
        }
    }
}
