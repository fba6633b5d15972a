/*
 * Frames a custom content layout between a header and a footer on a HeaderContentFooterBinding.
 * The container, the stubs and the layout id are looked up once, on first use, and cached. During
 * initialize the parent setup runs first. The subclass's content layout is then placed into the
 * content stub and inflated, and its binding is handed to onContentBound. Subclasses supply the
 * layout id and react to the bound content.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.binding.HeaderContentFooterBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding3.ViewStubBindingsKt;
import app.binding.host.BindingHost;

public abstract class HeaderContentFooterVModel<V extends BindingHost<HeaderContentFooterBinding>> extends HeaderStateFooterVModel<HeaderContentFooterBinding, V> {
    private final Lazy container$delegate = LazyKt.lazy(() -> ((HeaderContentFooterBinding) getViewIF().getBinding()).flContent);
    private final Lazy footerStub$delegate = LazyKt.lazy(() -> ((HeaderContentFooterBinding) getViewIF().getBinding()).vsFooter);
    private final Lazy headerStub$delegate = LazyKt.lazy(() -> ((HeaderContentFooterBinding) getViewIF().getBinding()).vsHeader);
    private final Lazy layoutId$delegate = LazyKt.lazy(HeaderContentFooterLayoutId.INSTANCE);

    /**
     * Read once per initialize call, when the content stub is filled and inflated.
     */
    public abstract int getContentLayoutId();

    @Override
    public ViewGroup getContentContainer() {
        Lazy lazy = this.container$delegate;
        return (ViewGroup) lazy.getValue();
    }

    @Override
    public ViewStubProxy getFooterStub() {
        Lazy lazy = this.footerStub$delegate;
        return (ViewStubProxy) lazy.getValue();
    }

    @Override
    public ViewStubProxy getHeaderStub() {
        Lazy lazy = this.headerStub$delegate;
        return (ViewStubProxy) lazy.getValue();
    }

    @Override
    public int getLayoutId() {
        Lazy lazy = this.layoutId$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    /**
     * Receives the inflated content binding after a successful inflation. It is skipped when
     * inflateStub returns null, so code here cannot count on being called.
     */
    public abstract void onContentBound(ViewDataBinding viewDataBinding);

    @Override
    public void initialize() {
        // The parent's initialize runs before bindContent, so everything the parent sets up is in
        // place before the content is inflated.
        super.initialize();
        bindContent();
    }

    // Sets the content layout on the content stub, inflates it and hands the binding on.
    private final void bindContent() {
        ViewStubProxy vsContent = ((HeaderContentFooterBinding) getViewIF().getBinding()).vsContent;
        Intrinsics.checkNotNullExpressionValue(vsContent, "viewIF.binding.vsContent");
        // The layout must be set before inflation, since a view stub inflates whichever layout it
        // holds at that moment.
        ViewStubBindingsKt.bindLayoutResource(vsContent, getContentLayoutId());
        ViewStubProxy vsContent2 = ((HeaderContentFooterBinding) getViewIF().getBinding()).vsContent;
        Intrinsics.checkNotNullExpressionValue(vsContent2, "viewIF.binding.vsContent");
        ViewDataBinding binding = inflateStub(vsContent2);
        if (binding != null) {
            onContentBound(binding);
        }
    }
}
