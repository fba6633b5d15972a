/*
 * Prints the stack trace of each Throwable it receives, acting as a shared singleton error handler
 * for RxJava subscriptions.
 */
package com.android.doctorwang.patient.viewmodel.record;

import io.reactivex.rxjava3.functions.Consumer;

final class ErrorPrintConsumer implements Consumer<Throwable> {
    public static final ErrorPrintConsumer INSTANCE = new ErrorPrintConsumer();

    ErrorPrintConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }
}
