/*
 * Closes the shared loading dialog. loadUserInfo runs it in doFinally, so it runs after success,
 * error or disposal.
 */
package com.android.doctorwang.patient.viewmodel.account;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class LoadDismissLoadingAction implements Action {
    public static final LoadDismissLoadingAction INSTANCE = new LoadDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
