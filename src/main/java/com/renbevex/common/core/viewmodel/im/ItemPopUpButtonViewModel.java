/*
 * View model for one pop-up button. It stores a label and a click callback given by its creator,
 * shows the label in the layout and runs the callback on click.
 */
package com.renbevex.common.core.viewmodel.im;

import android.view.View;

import app.ui.R;
import app.ui.binding.AbstractPopUpButtonBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemPopUpButtonViewModel extends BaseViewModel<app.binding.host.BindingHost<AbstractPopUpButtonBinding>> {

    private final Function0<Unit> clickCallback;

    private final String buttonText;

    public ItemPopUpButtonViewModel(Function0<Unit> clickCallback, String text) {
        super();
        this.clickCallback = clickCallback;
        this.buttonText = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pop_up_button;
    }

    /**
     * Nothing to set up here, because the label and the callback are fixed at construction.
     */
    @Override
    public void onViewAttached(View view) {
    }

    public final void onClick() {
        clickCallback.invoke();
    }

    public final String getButtonText() {
        return buttonText;
    }

}
