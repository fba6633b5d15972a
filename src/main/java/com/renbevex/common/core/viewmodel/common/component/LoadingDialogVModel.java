/*
 * Backs a loading dialog whose layout binds to an observable hint string. The hint starts null,
 * setHint pushes new text into it, and the layout id is resolved lazily through
 * LoadingDialogLayoutProvider.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.view.View;

import androidx.databinding.ObservableField;

import app.ui.binding.AbstractLoadingDialogBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoadingDialogVModel extends BaseViewModel<app.binding.host.DialogBindingHost<AbstractLoadingDialogBinding>> {
    private final Lazy layoutId;
    private final ObservableField<String> hint;

    public final ObservableField<String> getHint() {
        return this.hint;
    }

    @Override
    public int getLayoutId() {
        return ((Number) this.layoutId.getValue()).intValue();
    }

    @Override
    public void onViewAttached(View view) {
    }

    public final void setHint(String hint) {
        // Setting the field notifies bound views, so the dialog text changes without rebinding.
        this.hint.set(hint);
    }

    public LoadingDialogVModel() {
        this.hint = new ObservableField<>();
        this.layoutId = LazyKt.lazy(LoadingDialogLayoutProvider.INSTANCE);
    }
}
