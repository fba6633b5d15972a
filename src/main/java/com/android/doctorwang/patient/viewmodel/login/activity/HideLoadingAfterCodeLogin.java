/*
 * doFinally action for code login that dismisses the loading dialog once the request completes,
 * fails or is disposed.
 */
package com.android.doctorwang.patient.viewmodel.login.activity;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class HideLoadingAfterCodeLogin implements Action {
    public static final HideLoadingAfterCodeLogin INSTANCE = new HideLoadingAfterCodeLogin();

    @Override
    public final void run() {
        LoadingDialogManager.dismiss();
    }

    HideLoadingAfterCodeLogin() {
    }
}
