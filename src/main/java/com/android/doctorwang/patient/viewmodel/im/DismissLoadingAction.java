/*
 * Dismisses the shared loading dialog; markConversationRead runs it in doFinally, so the dialog
 * closes on success, error or disposal.
 */
package com.android.doctorwang.patient.viewmodel.im;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class DismissLoadingAction implements Action {
    public static final DismissLoadingAction INSTANCE = new DismissLoadingAction();

    DismissLoadingAction() {
    }

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
