/*
 * View model for a two-button dialog with a title. The constructor wraps the three strings in
 * observable fields for the layout to bind. Each button handler runs its optional callback and
 * then dismisses the dialog through the host. Either button closes the dialog whether or not a
 * callback was given, and a callback that throws stops before the dismiss.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import androidx.databinding.ObservableField;

import app.binding.LayoutRes;
import app.ui.binding.AbstractGeneralDialogBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.binding.host.DialogBindingHost;

/**
 * Dialog通用提示框
 */
public final class GeneralDialogVModel extends BaseViewModel<DialogBindingHost<AbstractGeneralDialogBinding>> {
    private final int layoutId;
    private ObservableField<String> leftMenuText;
    private Function0<Unit> leftCallback;
    private ObservableField<String> rightMenuText;
    private Function0<Unit> rightCallback;
    private ObservableField<String> titleText;

    public GeneralDialogVModel(String titleText, String leftMenu, String rightMenu, int layoutId,
                               Function0<Unit> leftCallback, Function0<Unit> rightCallback) {
        super();
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        this.leftMenuText = new ObservableField<String>(leftMenu);
        this.rightMenuText = new ObservableField<String>(rightMenu);
        this.titleText = new ObservableField<String>(titleText);

        // 固定使用dialog_general布局，传入的layoutId不使用
        this.layoutId = LayoutRes.dialog_general;
    }

    public final ObservableField<String> getLeftMenu() {
        return leftMenuText;
    }

    public final ObservableField<String> getRightMenu() {
        return rightMenuText;
    }

    public final ObservableField<String> getTitleText() {
        return titleText;
    }

    public final void onLeftClick() {
        // Copying the field into a local keeps the null check and the call on the same reference.
        Function0<Unit> cb = leftCallback;
        if (cb != null) {
            cb.invoke();
        }

        // This runs after the callback, so the callback still sees the dialog open.
        getViewIF().getDialog().dismiss();
    }

    public final void onRightClick() {
        Function0<Unit> cb = rightCallback;
        if (cb != null) {
            cb.invoke();
        }
        getViewIF().getDialog().dismiss();
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
