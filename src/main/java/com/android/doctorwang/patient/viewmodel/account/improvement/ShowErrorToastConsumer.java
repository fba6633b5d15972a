/*
 * Rx error consumer that toasts the throwable's message, or an empty string when the message is
 * null, then dismisses the shared loading dialog.
 */
package com.android.doctorwang.patient.viewmodel.account.improvement;

import app.ui.LoadingDialogManager;

import app.databinding.lib.ToastHelper;
import io.reactivex.rxjava3.functions.Consumer;

final class ShowErrorToastConsumer<T> implements Consumer<Throwable> {
  public static final ShowErrorToastConsumer INSTANCE = new ShowErrorToastConsumer();
  
  @Override
  public final void accept(Throwable it) {
    String message = it.getMessage();
    ToastHelper.toast(message == null ? "" : message);
    LoadingDialogManager.instance.dismiss();
  }
}
