package com.renbevex.common.core.viewmodel.common.frame;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.r;

import app.ui.binding.HeaderContentFooterBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding3.ViewStubBindingsKt;
import app.binding.host.BindingHost;

/**
 * Frame whose middle part is a content stub filled with the layout from getContentLayoutId. View
 * references are cached on first use.
 */
public abstract class HeaderContentFooterVModel<V extends BindingHost<HeaderContentFooterBinding>> extends HeaderStateFooterVModel<HeaderContentFooterBinding, V> {
    private final Lazy container$delegate = LazyKt.a(() -> ((HeaderContentFooterBinding) F().getBinding()).flContent);
    private final Lazy footerStub$delegate = LazyKt.a(() -> ((HeaderContentFooterBinding) F().getBinding()).vsFooter);
    private final Lazy headerStub$delegate = LazyKt.a(() -> ((HeaderContentFooterBinding) F().getBinding()).vsHeader);
    private final Lazy layoutId$delegate = LazyKt.a(HeaderContentFooterLayoutId.INSTANCE);

    /**
     * Read once per initContent call, when the content stub is filled and inflated.
     */
    public abstract int getContentLayoutId();

    @Override
    public ViewGroup getContentContainer() {
        Lazy lazy = this.container$delegate;
        return (ViewGroup) lazy.getValue();
    }

    @Override
    public r getFooterStub() {
        Lazy lazy = this.footerStub$delegate;
        return (r) lazy.getValue();
    }

    @Override
    public r getHeaderStub() {
        Lazy lazy = this.headerStub$delegate;
        return (r) lazy.getValue();
    }

    @Override
    public int c() {
        Lazy lazy = this.layoutId$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    public abstract void onContentBound(ViewDataBinding viewDataBinding);

    @Override
    protected void initContent() {
        super.initContent();
        bindContent();
    }

    // Sets the content layout on the content stub, inflates it and hands the binding on.
    private final void bindContent() {
        r vsContent = ((HeaderContentFooterBinding) F().getBinding()).vsContent;
        Intrinsics.a(vsContent, "viewIF.binding.vsContent");
        ViewStubBindingsKt.setLayout(vsContent, getContentLayoutId());
        r vsContent2 = ((HeaderContentFooterBinding) F().getBinding()).vsContent;
        Intrinsics.a(vsContent2, "viewIF.binding.vsContent");
        ViewDataBinding binding = inflateStub(vsContent2);
        // onContentBound is skipped when inflateStub returns null, so subclasses cannot count on
        // it being called.
        if (binding != null) {
            onContentBound(binding);
        }
    }
}
