package com.android.doctorwang.patient.viewmodel.account;

import app.ui.LoadingDialogManager;

/**
 * Closes the shared loading dialog that submitForm opened before its update request.
 */
final class SubmitDismissLoadingAction implements j.b.a.e.a {
    public static final SubmitDismissLoadingAction INSTANCE = new SubmitDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
