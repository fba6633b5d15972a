/*
 * doFinally action for password login that dismisses the loading dialog once the request
 * completes, fails or is disposed.
 */
package com.android.doctorwang.patient.viewmodel.login.activity;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class HideLoadingAfterAccountLogin implements Action {
    public static final HideLoadingAfterAccountLogin INSTANCE = new HideLoadingAfterAccountLogin();

    @Override
    public final void run() {
        LoadingDialogManager.dismiss();
    }

    HideLoadingAfterAccountLogin() {
    }
}
