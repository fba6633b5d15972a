/*
 * Error handler for the upgrade-event subscription in initView; it only prints the stack trace, so
 * a failing event stream ends without any message to the user.
 */
package com.android.doctorwang.patient.viewmodel.im;

import io.reactivex.rxjava3.functions.Consumer;

final class PrintStackTraceConsumer<T> implements Consumer<Throwable> {
    public static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    PrintStackTraceConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }
}
