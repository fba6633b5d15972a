package com.renbevex.common.core.viewmodel.common.component;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.LoadingBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.d;

import l.Lazy;
import l.LazyKt;

public final class PageLoadingVModel extends BaseViewModel<d<LoadingBinding>> implements j.a.t.d.a {
    private final Lazy layoutId;
    /**
     * Fixed at construction and used as the owner each time this view is attached to a state
     * layout.
     */
    private final BaseViewModel<?> parentViewModel;

    public PageLoadingVModel(BaseViewModel<?> parent) {
        super();
        this.parentViewModel = parent;
        this.layoutId = LazyKt.lazy(PageLoadingLayoutProvider.INSTANCE);
    }

    // Attaches this loading view to the parent view model inside the state layout
    @Override
    public View a(ViewGroup stateLayout) {
        // Attaching must happen before E() is read, so the returned view belongs to this layout.
        io.galvafen.mvvm.core.viewmodel.a.a_4.a(stateLayout, this.parentViewModel, this);
        return this.E();
    }

    @Override
    public int c() {
        return ((Number) this.layoutId.getValue()).intValue();
    }

    @Override
    public void a(View view) {
    }
}
