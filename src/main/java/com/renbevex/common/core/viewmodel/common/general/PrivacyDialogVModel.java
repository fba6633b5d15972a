/*
 * View model for the privacy dialog. The left and right buttons only run their optional callbacks
 * and leave the dialog open. onConfirm records acceptance under the "show_privacy" preference,
 * runs its callback and dismisses the dialog. finishApp calls ActivityHelper.finishAllActivities.
 * The layout is always dialog_privacy, whatever layoutId is passed.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import app.binding.LayoutRes;
import app.ui.binding.PrivacyDialogBinding;

import io.galvafen.core.helper.activity.ActivityHelper;
import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.storage.PreferenceStore;
import app.binding.host.DialogBindingHost;

public final class PrivacyDialogVModel extends BaseViewModel<DialogBindingHost<PrivacyDialogBinding>> {
    private final int layoutId;
    private Function0<Unit> leftCallback;
    private Function0<Unit> rightCallback;
    private Function0<Unit> confirmCallback;

    public PrivacyDialogVModel() {
        // Mask 15 sets all four default bits, so every callback is null and layoutId becomes 17.
        this(0, (Function0)null, (Function0)null, (Function0)null, 15, (DefaultConstructorMarker)null);
    }

    public PrivacyDialogVModel(int layoutId, Function0<Unit> leftCallback, Function0<Unit> rightCallback, Function0<Unit> confirmCallback) {
        super();

        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        this.confirmCallback = confirmCallback;
        this.layoutId = LayoutRes.dialog_privacy;
    }

    public PrivacyDialogVModel(int layoutId, Function0 leftCallback, Function0 rightCallback, Function0 confirmCallback, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit (1, 2, 4, 8) swaps the matching argument for its default. The layoutId
        // default has no effect because the four-argument constructor does not store it.
        this((mask & 1) != 0 ? 17 : layoutId, (mask & 2) != 0 ? (Function0)null : leftCallback, (mask & 4) != 0 ? (Function0)null : rightCallback, (mask & 8) != 0 ? (Function0)null : confirmCallback);
    }


    public final void onRightClick() {
        Function0<Unit> cb = rightCallback;
        if (cb != null) {
            cb.invoke();
        }

    }

    public final void onLeftClick() {
        Function0<Unit> cb = leftCallback;
        if (cb != null) {
            cb.invoke();
        }

    }

    public final void finishApp() {
        ActivityHelper.INSTANCE.finishAllActivities();
    }

    public final void onConfirm() {
        // The flag is written before the callback, so it is stored even if the callback throws.
        PreferenceStore.putBoolean("show_privacy", true);
        Function0<Unit> cb = confirmCallback;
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
