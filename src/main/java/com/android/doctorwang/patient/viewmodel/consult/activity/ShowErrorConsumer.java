/*
 * Shows the error's message as a toast, or an empty string when the throwable has none; the
 * hospital detail request uses it as its error handler.
 */
package com.android.doctorwang.patient.viewmodel.consult.activity;

import app.databinding.lib.ToastHelper;

import io.reactivex.rxjava3.functions.Consumer;

final class ShowErrorConsumer implements Consumer<Throwable> {
    public static final ShowErrorConsumer INSTANCE = new ShowErrorConsumer();

    @Override
    public final void accept(Throwable e) {
        String message = e.getMessage();
        ToastHelper.toast(message == null ? "" : message);
    }
}
