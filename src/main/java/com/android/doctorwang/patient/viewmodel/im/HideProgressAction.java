/*
 * Closes the shared loading dialog; onPhotoPicked runs it in doFinally, so it closes whether the
 * photo upload succeeds, fails or is disposed.
 */
package com.android.doctorwang.patient.viewmodel.im;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class HideProgressAction implements Action {
    public static final HideProgressAction INSTANCE = new HideProgressAction();

    HideProgressAction() {
    }

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
