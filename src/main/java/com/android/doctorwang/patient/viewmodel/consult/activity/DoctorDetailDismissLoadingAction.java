/*
 * Hides the shared loading dialog. It is the doFinally step of the doctor detail conversation
 * check, so it runs after any outcome.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class DoctorDetailDismissLoadingAction implements Action {
    public static final DoctorDetailDismissLoadingAction INSTANCE = new DoctorDetailDismissLoadingAction();

    @Override
    public final void run() {
        LoadingDialogManager.dismiss();
    }
}
