/*
 * Provides the empty view for the consulting record list. As a view creator, createView binds this
 * model's layout into the given state layout under the parent list model and returns the root
 * view. openChooseDot starts ConsultChooseDotActivity, letting its second argument take the
 * default.
 */
package com.android.doctorwang.patient.viewmodel.consulting;

import android.view.View;
import android.view.ViewGroup;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.view.consult.ConsultChooseDotActivity;

import app.binding.host.BindingHost;
import app.databinding.ItemConsultingEmptyBinding;
import app.databinding.creator.ViewCreator;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ItemConsultingEmptyViewModel extends BaseViewModel<BindingHost<ItemConsultingEmptyBinding>> implements ViewCreator {

    /**
     * The list model passed to the binder as parent, so this view model is bound beneath it.
     */
    private final BaseViewModel<?> parentModel;
    private final int layoutId;

    public ItemConsultingEmptyViewModel(BaseViewModel<?> baseViewModel) {
        this.parentModel = baseViewModel;
        this.layoutId = R.layout.item_consulting_empty;
    }

    public final void openChooseDot() {
        // mask 2: the second argument takes its default value
        ConsultChooseDotActivity.Launcher.start$default(ConsultChooseDotActivity.LAUNCHER, getContext(), 0, 2, null);
    }

    @Override
    public View createView(ViewGroup stateLayout) {
        // Binding comes before getRootView(), so the root view returned belongs to this model's
        // layout.
        ViewModelBinder.INSTANCE.bind(stateLayout, this.parentModel, this);
        return getRootView();
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
