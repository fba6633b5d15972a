/*
 * Rx finally-action that dismisses the shared loading dialog, so it closes after success, error or
 * disposal of the chain.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class HideLoadingAction implements Action {
    public static final HideLoadingAction INSTANCE=new HideLoadingAction();

    @Override
    public void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
