package com.android.doctorwang.patient.viewmodel.account;

import j.b.a.e.c;

import lib.common.widget.toast.ToastHelper;

/**
 * Shows a load failure as a toast. A null message becomes an empty string, so showMessage never
 * receives null.
 */
final class ErrorToastConsumer implements c<Throwable> {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer();

    @Override
    public final void a(Throwable error) {
        ToastHelper.Companion companion = ToastHelper.INSTANCE;
        String message = error.getMessage();
        ToastHelper.Companion.showMessage(companion, (message == null ? "" : message), 0, 0, 0, 14, null);
    }
}
