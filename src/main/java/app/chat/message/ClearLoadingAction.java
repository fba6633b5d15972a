/*
 * Shared RxJava action that dismisses the loading dialog; ChargeInfoManager runs it through
 * doFinally.
 */
package app.chat.message;

import app.ui.LoadingDialogManager;

import io.reactivex.rxjava3.functions.Action;

final class ClearLoadingAction implements Action {
    public static final ClearLoadingAction instance = new ClearLoadingAction();

    ClearLoadingAction() {
    }

    @Override
    public final void run() {
        LoadingDialogManager.instance.dismiss();
    }
}
