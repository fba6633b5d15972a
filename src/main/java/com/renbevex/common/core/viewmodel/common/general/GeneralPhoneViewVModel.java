/*
 * Holds a single image URL for an image view layout and wraps it in an observable field for the
 * layout to bind. The layout id is fixed to general_phone_view at construction.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import androidx.databinding.ObservableField;

import app.binding.LayoutRes;
import app.ui.binding.PhotoViewBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

public final class GeneralPhoneViewVModel extends BaseViewModel<BindingHost<PhotoViewBinding>> {
    private final int layoutId;
    private final String imageUrl;

    private ObservableField<String> imageUrlObservable;

    public GeneralPhoneViewVModel(String img) {
        super();
        this.imageUrl = img;
        this.layoutId = LayoutRes.general_phone_view;
        // The final imageUrl keeps the constructor value even if this observable is set later.
        imageUrlObservable = new ObservableField<String>(imageUrl);
    }

    public final void reload() {
    }

    public final ObservableField<String> getImageUrlObservable() {
        return this.imageUrlObservable;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
