package com.android.doctorwang.patient.viewmodel.account;

import app.ui.LoadingDialogManager;

/**
 * Closes the shared loading dialog that loadUserInfo opened before fetching the record.
 */
final class LoadDismissLoadingAction implements j.b.a.e.a {
    public static final LoadDismissLoadingAction INSTANCE = new LoadDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
