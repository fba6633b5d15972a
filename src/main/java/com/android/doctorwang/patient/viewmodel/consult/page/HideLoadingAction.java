/*
 * Singleton RxJava Action that dismisses the shared loading dialog; it keeps no state, so one
 * instance can serve many streams.
 */
package com.android.doctorwang.patient.viewmodel.consult.page;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class HideLoadingAction implements Action {
    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    HideLoadingAction() {
    }

    @Override
    public final void run() {
        LoadingDialogManager.dismiss();
    }
}
