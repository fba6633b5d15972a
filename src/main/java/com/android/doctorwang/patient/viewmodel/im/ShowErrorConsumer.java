/*
 * Error handler for uploadFile: it toasts the throwable's message and falls back to an empty
 * string when that message is null, so the toast never receives null.
 */
package com.android.doctorwang.patient.viewmodel.im;

import io.reactivex.rxjava3.functions.Consumer;
import app.databinding.lib.ToastHelper;

final class ShowErrorConsumer<T> implements Consumer<Throwable> {
    public static final ShowErrorConsumer INSTANCE = new ShowErrorConsumer();

    ShowErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
        String message = it.getMessage();
        if (message == null) {
            message = "";
        }
        ToastHelper.toast(message);
    }
}
