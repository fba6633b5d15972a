package com.android.doctorwang.patient.viewmodel.login.activity;

import app.ui.LoadingDialogManager;

import j.b.a.e.a;

/**
 * Stateless action that dismisses the shared loading dialog after an account login request.
 */
final class HideLoadingAfterAccountLogin implements a {
    public static final HideLoadingAfterAccountLogin INSTANCE = new HideLoadingAfterAccountLogin();

    @Override
    public final void run() {
        LoadingDialogManager.INSTANCE.dismiss();
    }

    HideLoadingAfterAccountLogin() {
    }
}
