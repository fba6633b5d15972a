/*
 * Adds pull-to-refresh and load-more to the header-list-footer frame, reading its slots from an
 * AbstractHeaderListFooterBinding on first use and caching them. initialize first runs the parent
 * setup, then configures the SmartRefreshLayout and registers this view model as its refresh and
 * load-more listener. Whenever the empty state is recomputed, both the refresh and the load-more
 * indicators are finished. That ties the end of a data load to that call.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import android.view.ViewGroup;

import androidx.databinding.ViewStubProxy;

import app.ui.binding.AbstractHeaderListFooterBinding;
import app.ui.binding.RecyclerMergeBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding.host.BindingHost;

public abstract class HFSRecyclerVModel<V extends BindingHost<AbstractHeaderListFooterBinding>> extends HeaderListFooterVModel<AbstractHeaderListFooterBinding, V> implements OnRefreshLoadMoreListener {
    private final Lazy bodyBinding$delegate = LazyKt.lazy(() -> ((AbstractHeaderListFooterBinding) getViewIF().getBinding()).includeRecycler);
    private final Lazy container$delegate = LazyKt.lazy(() -> ((AbstractHeaderListFooterBinding) getViewIF().getBinding()).flContent);
    private final Lazy footerStub$delegate = LazyKt.lazy(() -> ((AbstractHeaderListFooterBinding) getViewIF().getBinding()).vsFooter);
    private final Lazy headerStub$delegate = LazyKt.lazy(() -> ((AbstractHeaderListFooterBinding) getViewIF().getBinding()).vsHeader);
    private final Lazy layoutId$delegate = LazyKt.lazy(HFSRecyclerLayoutId.INSTANCE);
    /**
     * Follows the same lazy pattern as the other slots: the refresh layout is looked up in the
     * binding on first access, so it must not be read before the view is bound.
     */
    private final Lazy refreshWrapLayout$delegate = LazyKt.lazy(() -> ((AbstractHeaderListFooterBinding) getViewIF().getBinding()).refreshLayout);

    private final SmartRefreshLayout getRefreshWrapLayout() {
        Lazy lazy = this.refreshWrapLayout$delegate;
        return (SmartRefreshLayout) lazy.getValue();
    }

    /**
     * Configures getRefreshWrapLayout() rather than the argument; initialize passes that same
     * layout, so both name one object there. The last step registers this view model, which
     * implements OnRefreshLoadMoreListener.
     */
    protected void configureRefreshLayout(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        getRefreshWrapLayout().setEnableRefresh(true);
        getRefreshWrapLayout().setEnableLoadMore(true);
        // Auto load-more fires as the list scrolls to its end. Load-more is held back while the
        // content does not fill the view, and both over-scroll bounce and over-scroll drag are
        // turned off.
        getRefreshWrapLayout().setEnableAutoLoadMore(true);
        getRefreshWrapLayout().setEnableOverScrollBounce(false);
        getRefreshWrapLayout().setEnableOverScrollDrag(false);
        getRefreshWrapLayout().setEnableLoadMoreWhenContentNotFull(false);
        // Registering this object sends refresh and load-more gestures to the listener methods
        // this view model takes on through OnRefreshLoadMoreListener.
        getRefreshWrapLayout().setOnRefreshLoadMoreListener(this);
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
     * Uses the same setEnableLoadMore call that configureRefreshLayout sets to true, so a value set
     * before initialize is overwritten.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        getRefreshWrapLayout().setEnableLoadMore(enabled);
    }

    @Override
    protected void updateEmptyState() {
        // finishRefresh() and finishLoadMore() run on every call, even when super returns early
        // because the view is detached.
        super.updateEmptyState();
        getRefreshWrapLayout().finishRefresh();
        // Finishing both stops either indicator from spinning after a load ends, whichever gesture
        // started it.
        getRefreshWrapLayout().finishLoadMore();
    }

    @Override
    public void initialize() {
        super.initialize();
        // Runs after super.initialize, which binds the recycler and sets up the state view, so the
        // refresh wrapper is configured around a list that is already bound.
        configureRefreshLayout(getRefreshWrapLayout());
    }
}
