/*
 * Binds a SmartRefreshLayout from the refresh binding and configures it when the view attaches.
 * The layout is looked up lazily from the view binding. It then passes through beforeInit, the
 * subclass's initSmartRefresh and afterInit, and finally applyDefaults. Because the defaults run
 * last, the flags they set override whatever a subclass set in its init hooks, unless a subclass
 * also overrides applyDefaults.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import app.binding.LayoutRes;
import app.ui.binding.SmartRefreshBinding;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import app.binding.host.BindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base model for the refresh layout. Subclasses fill in initSmartRefresh. applyDefaults registers
 * this model with the layout through setOnRefreshLoadMoreListener(this).
 */
public abstract class SmartRefreshVModel<T extends BindingHost<SmartRefreshBinding>> extends BaseViewModel<T> implements OnRefreshLoadMoreListener {
    /**
     * Every instance inflates this layout, and getLayoutId returns it unchanged.
     */
    private final int layoutId = LayoutRes.widget_smart_refresh_layout;

    private final Lazy smartRefresh;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Resolved from the binding on first call. In this class that first call happens in onViewAttached,
     * after the view is bound.
     */
    protected SmartRefreshLayout getSmartRefresh() {
        return (SmartRefreshLayout) smartRefresh.getValue();
    }

    /**
     * 配置SmartRefreshLayout
     */
    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // The hooks run before applyDefaults, so a setEnableLoadMore(false) in initSmartRefresh is
        // turned back to true by the next call.
        setupSmartRefresh(getSmartRefresh());
        applyDefaults(getSmartRefresh());
    }

    /**
     * Refresh and load-more end up enabled, any no-more-data state is cleared, over-scroll bounce
     * and drag are off, and load-more won't fire while content is shorter than the view. Because
     * this model becomes the listener, its OnRefreshLoadMoreListener methods receive both event
     * kinds.
     */
    protected void applyDefaults(SmartRefreshLayout smartRefresh) {
        Intrinsics.checkNotNullParameter(smartRefresh, "smartRefresh");
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setNoMoreData(false);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableOverScrollBounce(false);
        smartRefresh.setEnableOverScrollDrag(false);
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    protected abstract void initSmartRefresh(SmartRefreshLayout smartRefresh);

    /**
     * Empty hook that runs right after initSmartRefresh and before applyDefaults.
     */
    protected void afterInit(SmartRefreshLayout smartRefresh) {
        Intrinsics.checkNotNullParameter(smartRefresh, "smartRefresh");
    }

    /**
     * Empty hook that runs right before initSmartRefresh.
     */
    protected void beforeInit(SmartRefreshLayout smartRefresh) {
        Intrinsics.checkNotNullParameter(smartRefresh, "smartRefresh");
    }

    protected void setupSmartRefresh(SmartRefreshLayout smartRefresh) {
        Intrinsics.checkNotNullParameter(smartRefresh, "smartRefresh");

        beforeInit(smartRefresh);
        initSmartRefresh(smartRefresh);
        afterInit(smartRefresh);
    }

    public SmartRefreshVModel() {
        // The binding lookup is deferred to the first getSmartRefresh call, so the constructor
        // never touches the binding.
        smartRefresh = LazyKt.lazy(() -> ((SmartRefreshBinding) getViewIF().getBinding()).refreshLayout);
    }
}
