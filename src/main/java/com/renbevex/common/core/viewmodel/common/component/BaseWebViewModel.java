/*
 * Hosts a WebView from a data-binding layout, configures it when the view attaches and then loads
 * either a URL or an inline HTML string. On attach, onViewAttached runs initWebView and then
 * loadContent. initWebView applies the settings, installs a chrome client and a page client that
 * both report back to this object, and registers the stored JavaScript interfaces. The
 * jsInterfaces map is shared by addJsInterface and injectJsInterfaces, so interfaces added before
 * attach are still registered. Page titles flow from the chrome client into onPageTitleReceived
 * and, if a field was given through setTitle, into that observable field.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.ObservableField;

import app.binding.LayoutRes;
import app.ui.binding.WebViewBaseBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ViewModel for WebView
 */
public class BaseWebViewModel extends BaseViewModel<BindingHost<WebViewBaseBinding>> implements WebViewCallback {
    /**
     * Holds a URL when loadType is TYPE_URL, and raw HTML text otherwise.
     */
    private final String content;
    private final LoadType loadType;
    /**
     * Insertion-ordered map from JavaScript name to object. Adding a name a second time replaces
     * the stored object but keeps its first position in the order.
     */
    private final Map<String, Object> jsInterfaces;
    /**
     * Stays null until setTitle is called; while it is null, received page titles are dropped.
     */
    private ObservableField<String> title;

    public BaseWebViewModel(String data, BaseWebViewModel.LoadType type) {
        this.content = data;
        this.loadType = type;
        this.jsInterfaces = new LinkedHashMap<>();
    }

    // Default-argument constructor: bit 2 of the mask means "type not given", which falls back to TYPE_URL
    public BaseWebViewModel(String data, BaseWebViewModel.LoadType type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with a null type gives TYPE_URL, while mask 0 keeps the type that was
        // passed in.
        this(data, (mask & 2) != 0 ? LoadType.TYPE_URL : type);
    }

    /**
     * Registers every stored interface, but only when isAttach() returns true; otherwise nothing is
     * registered here.
     */
    private void injectJsInterfaces() {
        if (isAttach()) {
            for (Map.Entry<String, Object> entry: jsInterfaces.entrySet()) {
                // The map key becomes the name that page scripts use to reach the object.
                getWebView().addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
    }

    public final boolean canGoBack() {
        // Returns false when isAttach() is false, without touching the WebView.
        return isAttach() && getWebView().canGoBack();
    }

    public final void goBack() {
        // Has no isAttach() check of its own; a true result from canGoBack() already implies the
        // view is attached.
        getWebView().goBack();
    }

    /**
     * Overridable factory; the client gets this object as its callback, so progress and title
     * events reach the handlers below.
     */
    public WebViewChromeClient createChromeClient() {
        WebViewChromeClient webChromeClient = new WebViewChromeClient();
        webChromeClient.setCallback(this);
        return webChromeClient;
    }

    public WebViewClientImpl createWebViewClient() {
        WebViewClientImpl webViewClient = new WebViewClientImpl();
        webViewClient.setCallback(this);
        return webViewClient;
    }

    /**
     * Reads the view from the binding on each call, so it needs a host with a binding, and the
     * settings code below calls it again for each step.
     */
    public final WebView getWebView() {
        WebView webView = getViewIF().getBinding().webView;
        return webView;
    }

    /**
     * Settings come first so JavaScript is on before the clients and interfaces are set.
     * Interfaces are added before loadContent runs in onViewAttached(), so the first page load can already
     * reach them.
     */
    public void initWebView() {
        configureSettings();
        getWebView().setWebChromeClient(createChromeClient());
        getWebView().setWebViewClient(createWebViewClient());
        injectJsInterfaces();
    }

    public void configureSettings() {
        // When a scrollbar setting is applied twice, the later call wins, so fading ends up
        // enabled and both bars end up hidden.
        getWebView().setScrollbarFadingEnabled(false);
        getWebView().setHorizontalScrollBarEnabled(false);
        getWebView().setVerticalScrollBarEnabled(false);
        getWebView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getWebView().setHorizontalScrollBarEnabled(false);
        getWebView().setVerticalScrollBarEnabled(false);

        getWebView().setScrollbarFadingEnabled(true);
        getWebView().setHorizontalScrollBarEnabled(false);
        getWebView().setVerticalScrollBarEnabled(false);
        getWebView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = getWebView().getSettings();
        // JavaScript must be on for the registered interfaces to be usable from the page.
        webSettings.setJavaScriptEnabled(true);

        webSettings = getWebView().getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings = getWebView().getSettings();
        webSettings.setDomStorageEnabled(true);

        webSettings = getWebView().getSettings();
        // Together with the wide viewport below, the page is laid out at its viewport width and
        // then zoomed out to fit the screen, while zoom controls and pinch zoom stay off.
        webSettings.setLoadWithOverviewMode(true);

        webSettings = getWebView().getSettings();
        webSettings.setUseWideViewPort(true);

        webSettings = getWebView().getSettings();
        webSettings.setBuiltInZoomControls(false);

        getWebView().getSettings().setSupportZoom(false);
        getWebView().getSettings().supportMultipleWindows();

        webSettings = getWebView().getSettings();
        webSettings.setLoadsImagesAutomatically(true);

        webSettings = getWebView().getSettings();
        webSettings.setDomStorageEnabled(true);

        webSettings = getWebView().getSettings();
        webSettings.setDatabaseEnabled(true);

        getWebView().getSettings().setAppCacheEnabled(true);

        webSettings = getWebView().getSettings();
        // Compatibility mode lets the WebView load some insecure subresources on a secure page
        // instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public final void loadContent() {
        // Any value other than TYPE_URL, including TYPE_HTML, goes through the inline-data path.
        if (loadType == LoadType.TYPE_URL) {
            getWebView().loadUrl(content);
        } else {
            // The HTML is turned into UTF-8 bytes, then Base64 text, and the MIME type declares
            // UTF-8. Example: "<p>é</p>" keeps its two-byte é intact rather than depending on the
            // platform default charset. A null content throws here.
            getWebView().loadData(Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
        }
    }

    /**
     * 加载视图
     *
     * @param view View
     */
    @Override
    public void onViewAttached(View view) {
        initWebView();
        loadContent();
    }

    /**
     * 设置用于接收网页标题的字段
     *
     * @param title 网页标题
     */
    public final void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    @Override
    public void onPageTitleReceived(WebView view, String title) {
        // Called through WebViewChromeClient.onReceivedTitle once the page reports its title.
        if (this.title != null) {
            this.title.set(title);
        }
    }

    /**
     * This hook and the error, finished and started hooks below do nothing here; subclasses
     * override them to react to events the two clients forward.
     */
    @Override
    public void onProgressChanged(Integer progress) {
    }

    @Override
    public void onReceivedError(Integer errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    /**
     * 为webView 添加js脚本接口
     *
     * @param name        js执行对象
     * @param jsInterface js脚本接口
     */
    @SuppressLint("JavascriptInterface")
    public final void addJsInterface(String name, Object jsInterface) {
        // When isAttach() is true, the interface is registered on the live view and takes effect from the
        // next page load. It is always stored too, so a later initWebView registers it again.
        if (isAttach()) {
            getWebView().addJavascriptInterface(jsInterface, name);
        }
        jsInterfaces.put(name, jsInterface);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    private final int layoutId = LayoutRes.include_web_view;

    /**
     * TYPE_URL makes loadContent call loadUrl on the content; TYPE_HTML makes it load the content
     * as Base64-encoded inline HTML.
     */
    public static enum LoadType {
        TYPE_URL, TYPE_HTML
    }
}
