/*
 * A popup window holding one labelled button. getViewModel hands the view model a click action
 * that closes over this popup. When the view model invokes that action, the caller's callback runs
 * first and then the popup dismisses itself. The constructor rejects a null context, callback or
 * text before it stores them.
 */
package com.renbevex.common.core.view.im;

import android.content.Context;

import com.renbevex.common.core.viewmodel.im.ItemPopUpButtonViewModel;

import app.ui.binding.AbstractPopUpButtonBinding;
import app.viewmodel.dialog.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpButtonItem extends BasePopupWindow<AbstractPopUpButtonBinding, ItemPopUpButtonViewModel> {
    private final Function0<Unit> callback;
    private final String text;

    public PopUpButtonItem(Context context, Function0<Unit> callback, String text) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.callback = callback;
        this.text = text;
    }

    @Override
    public ItemPopUpButtonViewModel getViewModel() {
        // Local action type: each invoke runs confirmAndDismiss and returns Unit, as Function0
        // requires.
        final class ConfirmClickAction extends Lambda<Unit> implements Function0<Unit> {
            ConfirmClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                confirmAndDismiss();
                return Unit.INSTANCE;
            }

            /**
             * The callback runs before dismiss. If the callback throws, the dismiss step is never
             * reached.
             */
            public final void confirmAndDismiss() {
                PopUpButtonItem.this.getCallback().invoke();
                PopUpButtonItem.this.dismiss();
            }
        }
        // Every call builds a fresh action and view model carrying the stored button text.
        return new ItemPopUpButtonViewModel(new ConfirmClickAction(), this.text);
    }

    @Override
    public void bindViewModel(ItemPopUpButtonViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    }

    /**
     * Read by the action so that it always invokes the callback this popup was built with.
     */
    public final Function0<Unit> getCallback() {
        return this.callback;
    }
}
