/*
 * View model for a two-button dialog whose body content comes from its layout. The title and
 * button labels are observable fields for binding. Each button runs its optional callback and then
 * dismisses the dialog through the host. Apart from the layout and binding type it behaves like
 * GeneralDialogVModel, so a change to one click flow is not reflected in the other.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import androidx.databinding.ObservableField;

import app.binding.LayoutRes;
import app.ui.binding.GeneralTipDialogBindingBase;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.binding.host.DialogBindingHost;

/**
 * Dialog通用提示框，自定义content内容
 */
public final class GeneralTipDialogVModel extends BaseViewModel<DialogBindingHost<GeneralTipDialogBindingBase>> {
    private final int layoutId;
    private ObservableField<String> leftMenuText;
    private Function0<Unit> leftCallback;
    private ObservableField<String> rightMenuText;
    private Function0<Unit> rightCallback;
    private ObservableField<String> titleText;

    public GeneralTipDialogVModel(String titleText, String leftMenu, String rightMenu, int layoutId,
                                  Function0<Unit> leftCallback, Function0<Unit> rightCallback) {
        super();
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        this.leftMenuText = new ObservableField<String>(leftMenu);
        this.rightMenuText = new ObservableField<String>(rightMenu);
        this.titleText = new ObservableField<String>(titleText);

        // 固定使用dialog_general_content布局，传入的layoutId不使用
        this.layoutId = LayoutRes.dialog_general_content;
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
        // Read into a local so the null check and the call use one reference.
        Function0<Unit> cb = leftCallback;
        if (cb != null) {
            cb.invoke();
        }

        // Dismissal happens after the callback, whether or not a callback was given.
        getViewIF().getDialog().dismiss();
    }

    public final void onRightClick() {
        Function0<Unit> cb = rightCallback;
        if (cb != null) {
            cb.invoke();
        }
        // Same order as the left button: the callback runs first, then the dialog is dismissed.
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
