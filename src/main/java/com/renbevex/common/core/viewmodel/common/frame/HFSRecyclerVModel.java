package com.renbevex.common.core.viewmodel.common.frame;

import android.view.ViewGroup;

import androidx.databinding.r;

import app.ui.binding.AbstractHeaderListFooterBinding;
import app.ui.binding.RecyclerMergeBinding;

import g.k.a.b.c.b.f_2;
import g.k.a.b.c.e.h_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding.host.BindingHost;

/**
 * Header, list and footer frame whose list sits inside a refresh layout.
 */
public abstract class HFSRecyclerVModel<V extends BindingHost<AbstractHeaderListFooterBinding>> extends HeaderListFooterVModel<AbstractHeaderListFooterBinding, V> implements h_2 {
    private final Lazy bodyBinding$delegate = LazyKt.a(() -> ((AbstractHeaderListFooterBinding) F().getBinding()).includeRecycler);
    private final Lazy container$delegate = LazyKt.a(() -> ((AbstractHeaderListFooterBinding) F().getBinding()).flContent);
    private final Lazy footerStub$delegate = LazyKt.a(() -> ((AbstractHeaderListFooterBinding) F().getBinding()).vsFooter);
    private final Lazy headerStub$delegate = LazyKt.a(() -> ((AbstractHeaderListFooterBinding) F().getBinding()).vsHeader);
    private final Lazy layoutId$delegate = LazyKt.a(HFSRecyclerLayoutId.INSTANCE);
    private final Lazy refreshWrapLayout$delegate = LazyKt.a(() -> ((AbstractHeaderListFooterBinding) F().getBinding()).refreshLayout);

    private final g.k.a.b.c.a getRefreshWrapLayout() {
        Lazy lazy = this.refreshWrapLayout$delegate;
        return (g.k.a.b.c.a) lazy.getValue();
    }

    /**
     * Configures getRefreshWrapLayout() rather than the argument; initialize passes that same
     * layout, so both name one object there. The last step registers this view model, which
     * implements h_2.
     */
    protected void configureRefreshLayout(f_2 refreshLayout) {
        Intrinsics.b(refreshLayout, "refreshLayout");
        getRefreshWrapLayout().c(true);
        getRefreshWrapLayout().d(true);
        getRefreshWrapLayout().a(true);
        getRefreshWrapLayout().i(false);
        getRefreshWrapLayout().k(false);
        getRefreshWrapLayout().j(false);
        getRefreshWrapLayout().a(this);
    }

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

    /**
     * Uses the same d call that configureRefreshLayout sets to true, so a value set before
     * initialize is overwritten.
     */
    public void setRefreshEnabled(boolean enabled) {
        getRefreshWrapLayout().d(enabled);
    }

    @Override
    protected void updateEmptyState() {
        // a() and b() run on every call, even when super returns early because the view is
        // detached.
        super.updateEmptyState();
        getRefreshWrapLayout().a();
        getRefreshWrapLayout().b();
    }

    @Override
    public void initialize() {
        // Refresh setup runs only after super.initialize has bound the recycler.
        super.initialize();
        configureRefreshLayout(getRefreshWrapLayout());
    }
}
