/*
 * Empty error handler used by submitForm, so a failed update is dropped here and the screen stays
 * open.
 */
package com.android.doctorwang.patient.viewmodel.account;

import io.reactivex.rxjava3.functions.Consumer;

final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }
}
