package com.android.doctorwang.patient.viewmodel.consult.page;

import com.widget.dialog.loading.view.LoadingDialog;

import io.reactivex.rxjava3.functions.Action;

/**
 * Dismisses the shared loading dialog shown during the conversation check. The class is stateless,
 * so one instance is reused.
 */
final class HideLoadingAction implements Action {
    public static final HideLoadingAction INSTANCE = new HideLoadingAction();

    HideLoadingAction() {
    }

    @Override
    public final void run() {
        LoadingDialog.Manager.dismiss();
    }
}
