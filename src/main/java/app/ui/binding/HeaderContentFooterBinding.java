/*
 * Holds a frame layout and three ViewStubProxy wrappers for the header, content and footer stubs,
 * which a subclass builds from the mapped views and passes in through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderContentFooterBinding extends ViewDataBinding {

    /**
     * Each proxy stays final while its stub is inflated later, and getBinding returns null until
     * that inflation happens.
     */
    public final androidx.databinding.ViewStubProxy vsContent;
    public final androidx.databinding.ViewStubProxy vsFooter;
    public final androidx.databinding.ViewStubProxy vsHeader;
    public final android.widget.FrameLayout flContent;

    protected HeaderContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, androidx.databinding.ViewStubProxy vsContent, androidx.databinding.ViewStubProxy vsFooter, androidx.databinding.ViewStubProxy vsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.vsContent = vsContent;
        this.vsFooter = vsFooter;
        this.vsHeader = vsHeader;
    }
}
