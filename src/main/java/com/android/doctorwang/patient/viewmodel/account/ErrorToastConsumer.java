package com.android.doctorwang.patient.viewmodel.account;

import io.reactivex.rxjava3.functions.Consumer;

import lib.common.widget.toast.ToastHelper;

/**
 * Shows a load failure as a toast. A null message becomes an empty string, so showMessage never
 * receives null.
 */
final class ErrorToastConsumer implements Consumer<Throwable> {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public final void accept(Throwable error) {
        ToastHelper.Companion companion = ToastHelper.INSTANCE;
        String message = error.getMessage();
        ToastHelper.Companion.showMessage(companion, (message == null ? "" : message), 0, 0, 0, 14, null);
    }
}
