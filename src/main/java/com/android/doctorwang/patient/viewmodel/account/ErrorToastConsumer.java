/*
 * Shows a failing stream's message as a toast, using empty text when the error has no message;
 * loadUserInfo uses it for errors.
 */
package com.android.doctorwang.patient.viewmodel.account;

import io.reactivex.rxjava3.functions.Consumer;

import app.databinding.lib.ToastHelper;

final class ErrorToastConsumer implements Consumer<Throwable> {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public final void accept(Throwable error) {
        String message = error.getMessage();
        ToastHelper.toast((message == null ? "" : message));
    }
}
