/*
 * Connects the header-list-footer frame logic to a MainContentBinding. Each slot the parent needs
 * is read from that binding on first use and cached: the recycler body binding, the content
 * container, and the header and footer stubs. The layout id comes from a shared function object
 * and is cached too.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import android.view.ViewGroup;

import androidx.databinding.ViewStubProxy;

import app.ui.binding.MainContentBinding;
import app.ui.binding.RecyclerMergeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.host.BindingHost;

public abstract class HFRecyclerVModel<V extends BindingHost<MainContentBinding>> extends HeaderListFooterVModel<MainContentBinding, V> {
    /**
     * Each lazy reads getViewIF().getBinding() when first accessed, so none of these getters may
     * be called before the view and its binding exist. After that the first result is kept even if
     * the binding changes.
     */
    private final Lazy bodyBinding$delegate = LazyKt.lazy(() -> ((MainContentBinding) getViewIF().getBinding()).includeRecycler);
    private final Lazy container$delegate = LazyKt.lazy(() -> ((MainContentBinding) getViewIF().getBinding()).flContent);
    private final Lazy footerStub$delegate = LazyKt.lazy(() -> ((MainContentBinding) getViewIF().getBinding()).vsFooter);
    private final Lazy headerStub$delegate = LazyKt.lazy(() -> ((MainContentBinding) getViewIF().getBinding()).vsHeader);
    private final Lazy layoutId$delegate = LazyKt.lazy(HFRecyclerLayoutId.INSTANCE);

    @Override
    public RecyclerMergeBinding getBodyBinding() {
        Lazy lazy = this.bodyBinding$delegate;
        return (RecyclerMergeBinding) lazy.getValue();
    }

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
}
