package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with header, content and footer stubs around a state frame. A stub's binding stays
 * null until that stub inflates.
 */
public abstract class HeaderContentFooterBinding extends ViewDataBinding {

    public final androidx.databinding.ViewStubProxy contentStub;
    public final androidx.databinding.ViewStubProxy footerStub;
    public final androidx.databinding.ViewStubProxy headerStub;
    public final android.widget.FrameLayout stateContainer;

    protected HeaderContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout stateContainer, androidx.databinding.ViewStubProxy contentStub, androidx.databinding.ViewStubProxy footerStub, androidx.databinding.ViewStubProxy headerStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
        this.contentStub = contentStub;
        this.footerStub = footerStub;
        this.headerStub = headerStub;
    }
}
