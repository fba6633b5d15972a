package com.renbevex.common.core.viewmodel.common.component;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.LoadingBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PageLoadingVModel extends BaseViewModel<BindingHost<LoadingBinding>> implements app.databinding.creator.ViewCreator {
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
    public View createView(ViewGroup stateLayout) {
        // Attaching must happen before getRootView() is read, so the returned view belongs to this layout.
        io.galvafen.mvvm.core.viewmodel.ViewModelBinder.INSTANCE.bind(stateLayout, this.parentViewModel, this);
        return this.getRootView();
    }

    @Override
    public int getLayoutId() {
        return ((Number) this.layoutId.getValue()).intValue();
    }

    @Override
    public void onViewAttached(View view) {
    }
}
