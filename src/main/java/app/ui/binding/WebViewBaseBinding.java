/*
 * Abstract binding base that keeps its layout's WebView and passes the component, root and slot
 * count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final WebView webView;

    protected WebViewBaseBinding(Object dataBindingComponent, View root_, int localFieldCount
        , WebView webView
    ) {
        super(dataBindingComponent, root_, localFieldCount);

        this.webView = webView;

    }



}
