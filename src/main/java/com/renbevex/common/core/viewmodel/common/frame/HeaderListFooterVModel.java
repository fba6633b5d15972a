/*
 * Builds on the header-state-footer frame by placing a linear recycler in the body binding and
 * switching between content and empty states from the adapter's item count. The recycler view
 * model and its adapter are created lazily, with the adapter taken from the recycler. initialize
 * binds the recycler and then sets up the state view. Subclasses provide the body binding.
 */
package com.renbevex.common.core.viewmodel.common.frame;

import androidx.databinding.ViewDataBinding;

import com.renbevex.common.core.viewmodel.common.widget.RecyclerVModel;

import app.ui.binding.RecyclerMergeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.viewmodel.adapter.ItemsAdapter;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;
import app.binding.host.BindingHost;

public abstract class HeaderListFooterVModel<T extends ViewDataBinding, V extends BindingHost<T>> extends HeaderStateFooterVModel<T, V> {
    private final Lazy layoutId$delegate = LazyKt.lazy(HeaderListFooterLayoutId.INSTANCE);
    private final Lazy listAdapter$delegate = LazyKt.lazy(() -> getRecyclerVModel().getAdapter());
    /**
     * Created on first access with the context the view model holds at that moment, so it should
     * not be read before a context is available.
     */
    private final Lazy recyclerVModel$delegate = LazyKt.lazy(() -> RecyclerVModel.FACTORY.createLinear(getContext(), 1));

    public HeaderListFooterVModel() {
        // A layout-manager delegate is created here but its value is never read.
        LazyKt.lazy(() -> getRecyclerVModel().getLayoutManager());
    }

    protected RecyclerVModel<BindingHost<RecyclerMergeBinding>> getRecyclerVModel() {
        Lazy lazy = this.recyclerVModel$delegate;
        return (RecyclerVModel) lazy.getValue();
    }

    public abstract RecyclerMergeBinding getBodyBinding();

    protected ItemsAdapter getAdapter() {
        Lazy lazy = this.listAdapter$delegate;
        return (ItemsAdapter) lazy.getValue();
    }

    protected void bindRecycler() {
        ViewModelBinder.INSTANCE.bind(getBodyBinding(), this, getRecyclerVModel());
    }

    @Override
    public int getLayoutId() {
        Lazy lazy = this.layoutId$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    protected void updateEmptyState() {
        if (!isAttach()) {
            return;
        }
        // With no items the empty state shows, and with one or more items the content shows; a
        // detached view model skips both.
        if (getAdapter().getItemCount() > 0) {
            showContentState();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void initialize() {
        super.initialize();
        bindRecycler();
        initStateView();
    }
}
