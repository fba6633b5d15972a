/*
 * An RxJava Action whose run only dismisses the dialog shown through LoadingDialogManager.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity

import app.ui.LoadingDialogManager
import io.reactivex.rxjava3.functions.Action

class HideLoadingAction2 : Action {
    override fun run() {
        LoadingDialogManager.dismiss()
    }
}
