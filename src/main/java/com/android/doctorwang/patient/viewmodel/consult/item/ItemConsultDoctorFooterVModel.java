/*
 * Backs a footer row whose button state and action come entirely from its creator. The enabled
 * flag is the caller's own ObservableBoolean, so changing it there updates the bound button, and
 * submit only runs the given callback.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.databinding.ItemConsultDoctorFooterBinding;
import app.binding.host.BindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemConsultDoctorFooterVModel extends BaseViewModel<BindingHost<ItemConsultDoctorFooterBinding>> {

    private final Function0<Unit> callback;
    private final Lazy<Integer> layoutId = LazyKt.lazy(DoctorFooterLayoutIdProvider.INSTANCE);
    private final ObservableBoolean buttonEnabled;

    public ItemConsultDoctorFooterVModel(ObservableBoolean buttonEnabled, Function0<Unit> callback) {
        this.buttonEnabled = buttonEnabled;
        this.callback = callback;
    }

    public final void submit() {
        // There is no null check, so the callback passed to the constructor must be non-null.
        callback.invoke();
    }

    @Override
    public int getLayoutId() {
        return layoutId.getValue();
    }

    public final ObservableBoolean getButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
