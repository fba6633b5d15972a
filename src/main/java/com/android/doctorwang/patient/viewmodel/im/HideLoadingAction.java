/*
 * Closes the shared loading dialog; uploadFile runs it in doFinally, so it closes whether the
 * voice upload succeeds, fails or is disposed.
 */
package com.android.doctorwang.patient.viewmodel.im;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class HideLoadingAction implements Action {
    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    HideLoadingAction() {
    }

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
