/*
 * Hides the shared loading dialog. It is the doFinally step of the hospital screen's conversation
 * check, so it runs on success, error or disposal.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class ConsultHospitalDismissLoadingAction implements Action {
    public static final ConsultHospitalDismissLoadingAction INSTANCE = new ConsultHospitalDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.dismiss();
    }
}
