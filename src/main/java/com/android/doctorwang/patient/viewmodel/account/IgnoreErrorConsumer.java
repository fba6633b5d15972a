package com.android.doctorwang.patient.viewmodel.account;

import j.b.a.e.c;

/**
 * Drops submit errors. This consumer shows nothing, and the form stays open.
 */
final class IgnoreErrorConsumer implements c<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void a(Throwable error) {
    }
}
