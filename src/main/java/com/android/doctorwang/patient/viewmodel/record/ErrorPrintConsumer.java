package com.android.doctorwang.patient.viewmodel.record;

import j.b.a.e.c;

/**
 * Picker errors are only printed. The page's chooser callback gets no answer on failure.
 */
final class ErrorPrintConsumer implements c<Throwable> {
    public static final ErrorPrintConsumer INSTANCE = new ErrorPrintConsumer();

    ErrorPrintConsumer() {
    }

    @Override
    public final void a(Throwable it) {
        it.printStackTrace();
    }
}
