/*
 * Closes the shared loading dialog. submitForm runs it in doFinally after the update succeeds,
 * fails or is disposed.
 */
package com.android.doctorwang.patient.viewmodel.account;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class SubmitDismissLoadingAction implements Action {
    public static final SubmitDismissLoadingAction INSTANCE = new SubmitDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
