/*
 * Hides the shared loading dialog. It is the doFinally step of the doctor info request, so it runs
 * after any outcome.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class DoctorInfoDismissLoadingAction implements Action {
    public static final DoctorInfoDismissLoadingAction INSTANCE = new DoctorInfoDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.dismiss();
    }
}
