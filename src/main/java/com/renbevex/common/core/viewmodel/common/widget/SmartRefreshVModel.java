package com.renbevex.common.core.viewmodel.common.widget;

import app.common.core.ui.LayoutRes;
import app.ui.binding.SmartRefreshBinding;

import g.k.a.b.c.a;
import g.k.a.b.c.e.h_2;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import app.binding.host.BindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base model for the refresh layout. Subclasses fill in initSmartRefresh. applyDefaults registers
 * this model with the layout through a(this).
 */
public abstract class SmartRefreshVModel<T extends BindingHost<SmartRefreshBinding>> extends BaseViewModel<T> implements h_2 {
    private final int layoutId = LayoutRes.widget_smart_refresh_layout;

    private final Lazy smartRefresh;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Resolved from the binding on first call. In this class that first call happens in onAttach,
     * after the view is bound.
     */
    protected a getSmartRefresh() {
        return (a) smartRefresh.getValue();
    }

    /**
     * 配置SmartRefreshLayout
     */
    @Override
    public void onAttach() {
        super.onAttach();
        // The setup hooks run before the defaults. A flag set in initSmartRefresh is overwritten
        // if applyDefaults sets it too, so to change a default, override applyDefaults.
        setupSmartRefresh(getSmartRefresh());
        applyDefaults(getSmartRefresh());
    }

    protected void applyDefaults(a smartRefresh) {
        Intrinsics.b(smartRefresh, "smartRefresh");
        smartRefresh.c(true);
        smartRefresh.d(true);
        smartRefresh.a(true);
        smartRefresh.i(false);
        smartRefresh.k(false);
        smartRefresh.j(false);
        smartRefresh.a(this);
    }

    protected abstract void initSmartRefresh(a smartRefresh);

    protected void afterInit(a smartRefresh) {
        Intrinsics.b(smartRefresh, "smartRefresh");
    }

    protected void beforeInit(a smartRefresh) {
        Intrinsics.b(smartRefresh, "smartRefresh");
    }

    protected void setupSmartRefresh(a smartRefresh) {
        Intrinsics.b(smartRefresh, "smartRefresh");

        // The hook order is fixed: beforeInit, then initSmartRefresh, then afterInit.
        beforeInit(smartRefresh);
        initSmartRefresh(smartRefresh);
        afterInit(smartRefresh);
    }

    public SmartRefreshVModel() {
        smartRefresh = LazyKt.lazy(() -> ((SmartRefreshBinding) getViewIF().getBinding()).refreshLayout);
    }
}
