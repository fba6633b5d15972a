/*
 * Empty-state page. As a ViewCreator it binds itself under a parent view model inside the given
 * container and returns its root view, then sets the empty image once the view is attached. The
 * static factory builds the search-empty variant with a fixed image and message, while the
 * constructor accepts any image resource and text.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;
import android.view.ViewGroup;

import app.binding.DrawableIds;
import app.binding.StringRes;
import app.ui.binding.PageGeneralEmptyBindingBase;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.res.ResHelper;
import app.binding.host.BindingHost;
import app.databinding.creator.ViewCreator;

public final class PageGeneralEmptyVModel extends BaseViewModel<BindingHost<PageGeneralEmptyBindingBase>> implements ViewCreator {

    public static final PageGeneralEmptyVModelFactory factory = new PageGeneralEmptyVModelFactory((DefaultConstructorMarker)null);
    /**
     * Passed to ViewModelBinder as the parent when the view is created.
     */
    private BaseViewModel<?> parentViewModel;
    private final Lazy layoutIdLazy;
    private int emptyImageRes;
    private String content;

    public PageGeneralEmptyVModel(BaseViewModel<?> parent, int emptyImageRes, String content) {
        super();
        this.parentViewModel = parent;
        this.emptyImageRes = emptyImageRes;
        this.content = content;
        this.layoutIdLazy = LazyKt.lazy(EmptyLayoutSupplier.INSTANCE);
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public View createView(ViewGroup stateLayout) {
        // Binds this view model into stateLayout with parentViewModel as its parent, then hands
        // its root view back to the caller.
        ViewModelBinder.INSTANCE.bind(stateLayout, this.parentViewModel, this);
        return this.getRootView();
    }

    @Override
    public void onViewAttached(View view) {
        // Runs after binding, so the image resource from the constructor is applied to the bound
        // image view here rather than through the layout.
        this.getViewIF().getBinding().emptyImageView.setImageResource(this.emptyImageRes);
    }

    @Override
    public int getLayoutId() {
        return (Integer) this.layoutIdLazy.getValue();
    }

    public static final class PageGeneralEmptyVModelFactory {

        public final PageGeneralEmptyVModel create(BaseViewModel<?> parent) {
            // Each call builds a new instance for the given parent.
            return new PageGeneralEmptyVModel(parent, DrawableIds.ic_search_empty, ResHelper.getString(StringRes.str_select_doctor_search_empty));
        }

        private PageGeneralEmptyVModelFactory() {
        }

        public PageGeneralEmptyVModelFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
